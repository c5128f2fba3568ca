/*
 * Robolectric tests drive the version-3 fans screens against the test server from ServerTestCase
 * and read the results back from the views. Each test hosts a fragment in FragmentHostActivity and
 * waits for server data to reach the views. It then taps controls and checks list sizes, texts,
 * toasts and the intents that were started. firstUid and firstOrEmpty lay out the RecyclerView so
 * its first row can be read, and pickInPopup taps an entry in the newest popup window. The fixture
 * has five fans in all, two direct and three indirect.
 */
package com.by.yuquan.app.myselft.fans;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestCase;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.fans.v3.FansInfoFragment_v3;
import com.by.yuquan.app.myselft.fans.v3.MyFanDetailActivity_v3;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static com.by.yuquan.app.TestSupport.lastToast;
import static com.by.yuquan.app.TestSupport.tap;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FansV3Test extends ServerTestCase {
    /**
     * Reads a TextView's text as a String; the cast fails if the id belongs to another kind of
     * view.
     */
    private static String text(FragmentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(FragmentActivity screen) {
        return screen.findViewById(R.id.fans_listview);
    }

    /** The uid in the first row, once the list has count rows. */
    private static String firstUid(FragmentActivity screen, int count) throws Exception {
        RecyclerView list = list(screen);
        // Blocks until the adapter holds exactly count rows, so the first row comes from the
        // finished load or filter and not from an older list.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        // The list is measured and laid out by hand at 480 by 2000 pixels so that rows get bound
        // to views; without a layout, getChildAt(0) would have no row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // The value read is the text of the fan_name view in the first laid-out row.
        return ((TextView) list.getChildAt(0).findViewById(R.id.fan_name)).getText().toString();
    }

    private static void pickInPopup(String choice) throws Exception {
        // The newest popup's content view holds a group at index 0 whose children are the choice
        // TextViews; the chain of casts depends on that shape.
        ViewGroup choices = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        for (int i = 0; i < choices.getChildCount(); i++) {
            // Every child whose text matches is tapped, so a repeated label would be tapped twice,
            // and no match taps nothing.
            if (choice.equals(((TextView) choices.getChildAt(i)).getText().toString())) {
                tap(choices.getChildAt(i));
            }
        }
    }

    /**
     * Checks the counters, the two filter rows, the search rules and the navigation from the fans
     * list.
     */
    @Test
    public void fansPageFiltersAndSearches() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), MyFansListFragment_v3.class)).setup().get();
        // The counters fill in after the server answers, so the test waits on the total before
        // reading the two parts, which add up to it: 2 + 3 = 5.
        waitFor(() -> "5".equals(text(screen, R.id.myfans_all)));
        assertEquals("2", text(screen, R.id.myfans_zhitui));
        assertEquals("3", text(screen, R.id.myfans_jiantui));
        waitFor(() -> list(screen).getAdapter().getItemCount() == 5);

        // Each filter row replaces the list contents: the direct row leaves 2 rows and the
        // indirect row leaves 3, matching the counters.
        tap(screen.findViewById(R.id.zhishu_fans_layout));
        waitFor(() -> list(screen).getAdapter().getItemCount() == 2);
        tap(screen.findViewById(R.id.jiantui_fans_layout));
        waitFor(() -> list(screen).getAdapter().getItemCount() == 3);
        // With an empty search box the search is refused with a toast; after a name is typed, the
        // list narrows to one row and the search hint layout shows.
        tap(screen.findViewById(R.id.seach_fans_btn));
        assertEquals("请输入搜索内容", lastToast());
        ((TextView) screen.findViewById(R.id.search_value_edt)).setText("老王");
        tap(screen.findViewById(R.id.seach_fans_btn));
        assertEquals("老王", firstUid(screen, 1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_fans_tishi_layout).getVisibility());

        tap(screen.findViewById(R.id.look_myreferrer_layout));
        // The referrer row starts an activity whose int extra uid is 10000; the 0 default would
        // show up if the extra were missing.
        assertEquals(10000, shadowOf(screen).getNextStartedActivity().getIntExtra("uid", 0));
        tap(screen.findViewById(R.id.all_fan));
        tap(list(screen).getChildAt(0));
        // The row tap opens the host activity again, with the fragment extra naming
        // FansInfoFragment_v3.
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(FansInfoFragment_v3.class.getName(), info.getStringExtra("fragment"));
    }

    /**
     * Checks that the sort headers reorder the five fans: a second tap on a header reverses its
     * order, and the level and composite headers choose the order through a popup.
     */
    @Test
    public void sortBarResortsTheList() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), MyFansListFragment_v3.class)).setup().get();
        // With no sort chosen, 阿花 leads the list.
        assertEquals("阿花", firstUid(screen, 5));

        // Two taps on this header are needed before 小红 comes first.
        tap(screen.findViewById(R.id.search_result_zongzhuan_layout));
        tap(screen.findViewById(R.id.search_result_zongzhuan_layout));
        // firstOrEmpty is used inside waitFor because during a reload the list can have fewer rows
        // or no laid-out child, which would make firstUid throw.
        waitFor(() -> "小红".equals(firstOrEmpty(screen)));
        // The ddsl header toggles: its first tap puts 阿花 first and its second puts 小红 first.
        tap(screen.findViewById(R.id.search_result_ddsl_layout));
        waitFor(() -> "阿花".equals(firstOrEmpty(screen)));
        tap(screen.findViewById(R.id.search_result_ddsl_layout));
        waitFor(() -> "小红".equals(firstOrEmpty(screen)));

        // These headers do not sort straight away; they open a popup, and the entry picked by its
        // label decides the order.
        tap(screen.findViewById(R.id.search_result_yhdj_layout));
        pickInPopup("等级从高到低");
        waitFor(() -> "大壮".equals(firstOrEmpty(screen)));
        tap(screen.findViewById(R.id.search_result_zh_layout));
        pickInPopup("最新注册");
        waitFor(() -> "老王".equals(firstOrEmpty(screen)));
    }

    /**
     * Turns any failure of firstUid, assertion and cast errors included, into an empty string, so
     * a polling condition stays false instead of ending the test.
     */
    private static String firstOrEmpty(FragmentActivity screen) {
        try {
            return firstUid(screen, 5);
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Opens the info page of fan 10002 and checks the profile fields, the WeChat row when no
     * number is set, and the page's own fans list with search and navigation.
     */
    @Test
    public void fanInfoShowsTheFanAndTheirFans() throws Exception {
        // wx_number is removed on the server before the page loads, so the WeChat row answers with
        // the not-filled toast instead of copying.
        server.state.user(10002).remove("wx_number");
        // The uid reaches the fragment as a String in a Bundle stored under the args extra of the
        // host intent.
        Bundle args = new Bundle();
        args.putString("uid", "10002");
        FragmentActivity screen = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), FansInfoFragment_v3.class).putExtra("args", args)).setup().get();
        // Server fields are shown as formatted text: amounts with two decimals (65.50, 30.00) and
        // the level as V1.
        waitFor(() -> "阿花".equals(text(screen, R.id.user_name)));
        assertEquals("13800000002", text(screen, R.id.fans_phone_txt));
        assertEquals("小鱼", text(screen, R.id.myfan_tuijianren_txt));
        assertEquals("65.50", text(screen, R.id.zongzhuan_txt));
        assertEquals("30.00", text(screen, R.id.jryg_txt));
        assertEquals("2", text(screen, R.id.order_all_num_txt));
        assertEquals("2", text(screen, R.id.fans_num_txt));
        assertEquals("V1", text(screen, R.id.tv_level));
        tap(screen.findViewById(R.id.fans_weix_layout));
        assertEquals("未填写", lastToast());

        // The fan's own fans are a second list with the same view ids; it starts with 2 rows, and
        // searching narrows it to 1.
        assertEquals("小明", firstUid(screen, 2));
        ((TextView) screen.findViewById(R.id.search_value_edt)).setText("老王");
        tap(screen.findViewById(R.id.seach_fans_btn));
        assertEquals("老王", firstUid(screen, 1));
        tap(list(screen).getChildAt(0));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // The row opens MyFanDetailActivity_v3, and the data extra is a HashMap whose userInfo map
        // carries the nickname.
        assertEquals(MyFanDetailActivity_v3.class.getName(), detail.getComponent().getClassName());
        assertEquals("老王", ((HashMap) ((HashMap) detail.getSerializableExtra("data")).get("userInfo")).get("nickname"));
    }

    @Test
    public void fanInfoCopiesTheWeChatNumber() throws Exception {
        Bundle args = new Bundle();
        args.putString("uid", "10003");
        FragmentActivity screen = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), FansInfoFragment_v3.class).putExtra("args", args)).setup().get();
        // Fan 10003 has a WeChat number, so tapping its row puts that text on the clipboard as the
        // first clip item and shows the success toast.
        waitFor(() -> "dazhuang".equals(text(screen, R.id.myfans_weixin_txt)));
        tap(screen.findViewById(R.id.fans_weix_layout));
        ClipboardManager cm = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("dazhuang", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());
    }
}
