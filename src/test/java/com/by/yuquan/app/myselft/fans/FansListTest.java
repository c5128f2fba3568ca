/*
 * Robolectric tests of the fans page, shown in FragmentHostActivity, and of the phone search
 * screen, all against the stub server. Each test waits on the main looper until server replies
 * have filled the views. It then checks the fan counts, tab titles and list sizes, and the
 * activity that each tap starts.
 */
package com.by.yuquan.app.myselft.fans;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestCase;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.fans.v2.ExclusiveTeamFansFragment;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.by.yuquan.app.myselft.fans.v2.MyFansListFragment;
import com.by.yuquan.app.myselft.fans.v2.SearchFansActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.by.yuquan.app.TestSupport.lastToast;
import static com.by.yuquan.app.TestSupport.tap;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FansListTest extends ServerTestCase {
    /**
     * Hosts MyFansListFragment in the generic fragment host, which is built through its intent
     * helper and taken through the whole activity lifecycle.
     */
    private static FragmentActivity openFansPage() {
        Intent intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), MyFansListFragment.class);
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }

    private static String text(FragmentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reaches a tab's page as the child fragment at that tab's index inside the hosted fragment.
     * It returns how many items the page's list adapter holds.
     */
    private static int rows(FragmentActivity screen, int tab) {
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getFragments().get(tab);
        return ((RecyclerView) page.getView().findViewById(R.id.list_view)).getAdapter().getItemCount();
    }

    @Test
    public void fansPageShowsCountsTabsAndInviter() throws Exception {
        FragmentActivity screen = openFansPage();
        // The fan count appearing marks the first server reply. The team list loads on its own, so
        // the test waits for it separately.
        waitFor(() -> "2".equals(text(screen, R.id.tv_myFansNum)));
        MyFansListFragment page = (MyFansListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> rows(screen, 1) == 3);
        assertEquals(2, rows(screen, 0));
        // The second tab's page is ExclusiveTeamFansFragment.
        assertEquals(ExclusiveTeamFansFragment.class, page.getChildFragmentManager().getFragments().get(1).getClass());
        View tabs = screen.findViewById(R.id.stl_tabLayout);
        // The tab titles carry the counts from the reply, 2 and 3 here.
        assertEquals("专属粉丝（2）", ((com.by.yuquan.app.base.tablayout.SlidingTabLayout) tabs).getTitleView(0).getText().toString());
        assertEquals("团队粉丝（3）", ((com.by.yuquan.app.base.tablayout.SlidingTabLayout) tabs).getTitleView(1).getText().toString());

        // the page's view is made again, as on return from the back stack
        screen.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        // Detaching and attaching destroys and rebuilds the page's view. The old tab layout is
        // discarded, so the new one is looked up again.
        screen.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        View newTabs = screen.findViewById(R.id.stl_tabLayout);
        // The rebuilt tabs get their titles filled again, so the test waits for them instead of
        // reading at once.
        waitFor(() -> "团队粉丝（3）".equals(((com.by.yuquan.app.base.tablayout.SlidingTabLayout) newTabs).getTitleView(1).getText().toString()));
        tap(screen.findViewById(R.id.tv_lookInviter));
        Intent inviter = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyFanDetailActivity.class.getName(), inviter.getComponent().getClassName());
        // The inviter link opens the detail screen for the current user's referrer, uid 10000 in
        // the stub data.
        assertEquals(10000, inviter.getIntExtra("uid", 0));
        tap(screen.findViewById(R.id.rl_search));
        assertEquals(SearchFansActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noInviterIsSaid() throws Exception {
        // The referrer is set to 0 while holding the lock on the stub server's shared state
        // object.
        synchronized (server.state) {
            server.state.user(10001).put("referrer", 0L);
        }
        FragmentActivity screen = openFansPage();
        waitFor(() -> "2".equals(text(screen, R.id.tv_myFansNum)));
        tap(screen.findViewById(R.id.tv_lookInviter));
        // A referrer of 0 makes the inviter link show a toast instead of opening a screen.
        assertEquals("无邀请人", lastToast());
    }

    @Test
    public void searchFindsFansByPhoneAndOpensTheMatch() throws Exception {
        SearchFansActivity screen = Robolectric.setupActivity(SearchFansActivity.class);
        // An empty search is refused with a prompt toast before any request is made.
        tap(screen.findViewById(R.id.search_btn));
        assertEquals("请输入手机号", lastToast());
        ((TextView) screen.findViewById(R.id.search_edit)).setText("1370000000");
        tap(screen.findViewById(R.id.search_btn));
        RecyclerView list = screen.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The RecyclerView has no child views until it has been measured and laid out, so
        // getChildAt would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        tap(list.getChildAt(1));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // The second matching row is fan 10005, and its uid is passed to the detail screen.
        assertEquals(10005, detail.getIntExtra("uid", 0));
    }
}
