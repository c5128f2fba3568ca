/*
 * Robolectric tests for the order screens of MyOrderMainActivity, run against the test server. The
 * activity shows a menu fragment, or a tabbed fragment when started with notmenu true; the second
 * page of the tabbed fragment holds team orders in tabs of their own. The static
 * MyOrderMainActivity.ORDER_TYPE_INTO holds the chosen platform across screens, so it is reset
 * before each test. The helpers find the fragment in fragment_container, count the rows of a
 * list_view and switch the outer pager to the team page.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestCase;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.by.yuquan.app.TestSupport.tap;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends ServerTestCase {
    @Before
    public void start() {
        // The JD pick in the team test leaves this static at "2"; setting it here makes each test
        // start on "1", whatever ran earlier.
        MyOrderMainActivity.ORDER_TYPE_INTO = "1";
    }

    private static Fragment shown(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static int rows(Fragment list) {
        // Counts rows through the adapter, which needs the fragment's view to exist; calling it on
        // a fragment with no view throws.
        return ((RecyclerView) list.getView().findViewById(R.id.list_view)).getAdapter().getItemCount();
    }

    /**
     * Checks the menu rows: which rows are visible, the mall row's label, the three order types,
     * and where the mall and taoke rows lead.
     */
    @Test
    public void menuShowsTheServerTypesAndOpensThem() throws Exception {
        FragmentActivity screen = Robolectric.setupActivity(MyOrderMainActivity.class);
        // The menu arrives later, so the test waits for both the fragment type and its view before
        // casting.
        waitFor(() -> shown(screen) instanceof MyOrderMenuFragment && shown(screen).getView() != null);
        MyOrderMenuFragment menu = (MyOrderMenuFragment) shown(screen);
        assertEquals(View.VISIBLE, menu.taoke_layout.getVisibility());
        assertEquals("商城订单", menu.shangchengName.getText().toString());
        assertEquals(View.GONE, menu.oto_layout.getVisibility());
        assertEquals(3, MyOrderMainActivity.ORDER_TYPES.size());

        tap(menu.shangcheng_layout);
        // The mall row opens AutoWebViewActivity1 with a fixed mallOrder url.
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), web.getComponent().getClassName());
        assertEquals("http://test.example/dist/#/mallOrder", web.getStringExtra("url"));
        // The taoke row starts the order activity with notmenu true, the same flag openOrderTabs
        // sets to skip the menu.
        tap(menu.taoke_layout);
        Intent tabs = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(true, tabs.getBooleanExtra("notmenu", false));
    }

    private static MyOrderMainFragment openOrderTabs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderMainActivity.class).putExtra("notmenu", true);
        FragmentActivity screen = Robolectric.buildActivity(MyOrderMainActivity.class, intent).setup().get();
        waitFor(() -> shown(screen) instanceof MyOrderMainFragment && shown(screen).getView() != null);
        return (MyOrderMainFragment) shown(screen);
    }

    private static MyTeamOrderFragment openTeamTab(MyOrderMainFragment main) {
        // Switching to page 1 and running the main looper until idle lets the pager create the
        // team fragment before it is read; get(1) depends on the child fragments being listed in
        // page order.
        main.myorder_top_viewpager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (MyTeamOrderFragment) main.getChildFragmentManager().getFragments().get(1);
    }

    /**
     * Tab 0 of the team page counts all team orders for the chosen platform and tab 1 counts the
     * settled ones; choosing JD and then a start date narrows them.
     */
    @Test
    public void ownTabShowsEveryPlatformAndTeamTabsFilterByPlatformAndDate() throws Exception {
        MyOrderMainFragment main = openOrderTabs();
        // own orders 1 to 4, on taobao, JD and PDD
        waitFor(() -> rows(main.getChildFragmentManager().getFragments().get(0)) == 4);
        MyTeamOrderFragment team = openTeamTab(main);
        ViewPager pager = team.myteamorder_viewpager;
        assertEquals("已结算", team.myteamorder_tablayout.getTitleView(1).getText().toString());
        List<Fragment> tabs = team.getChildFragmentManager().getFragments();
        // taobao, the platform chosen until another is: team orders 5 and 8, both paid
        waitFor(() -> rows(tabs.get(0)) == 2);
        // Neither taobao team order is settled, so the settled tab stays at 0 while tab 0 holds
        // both.
        waitFor(() -> rows(tabs.get(1)) == 0);

        tap(team.shaixuan_layout);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.oredtype_listview);
        // measure(0, 0) passes UNSPECIFIED specs, and a 300 by 600 layout then creates row views
        // so that row 1 can be read and tapped.
        types.measure(0, 0);
        types.layout(0, 0, 300, 600);
        assertEquals("京东", ((TextView) types.getChildAt(1)).getText().toString());
        tap(types.getChildAt(1));
        // Picking row 1 writes platform code "2" into the shared static.
        assertEquals("2", MyOrderMainActivity.ORDER_TYPE_INTO);
        // JD: order 6 settled 70 days ago, order 9 invalid 3 days ago
        waitFor(() -> rows(tabs.get(1)) == 1);
        waitFor(() -> rows(tabs.get(0)) == 2);

        // The time search opens the date layout; onDatePicked is called directly instead of going
        // through a picker dialog, and it hides the layout again.
        tap(main.getView().findViewById(R.id.timeSearch_layout));
        assertEquals(View.VISIBLE, main.selectDate_layout.getVisibility());
        // Ten days ago falls between the two JD orders: order 9 (3 days old) is kept and order 6
        // (70 days old) drops out, so the current tab holds 1 row.
        java.util.Calendar tenDaysAgo = java.util.Calendar.getInstance();
        tenDaysAgo.add(java.util.Calendar.DAY_OF_MONTH, -10);
        main.onDatePicked(tenDaysAgo.get(java.util.Calendar.YEAR), tenDaysAgo.get(java.util.Calendar.MONTH), tenDaysAgo.get(java.util.Calendar.DAY_OF_MONTH));
        assertEquals(View.GONE, main.selectDate_layout.getVisibility());
        waitFor(() -> rows(tabs.get(pager.getCurrentItem())) == 1);
    }

    /**
     * Checks paging: scrolling a list to its last loaded row fetches the next page and appends it.
     */
    @Test
    public void listScrolledToItsLastRowAddsTheNextPage() throws Exception {
        // Server times are in seconds, so milliseconds are divided by 1000, and each order is set
        // a minute older than the one before it.
        long now = System.currentTimeMillis() / 1000;
        // The state is shared with the server's thread, so it is changed under its lock.
        synchronized (server.state) {
            for (int i = 0; i < 25; i++) {
                Map<String, Object> order = new HashMap<>();
                // Ids 100 to 124 with uid 10002 and platform 1 make these team orders on the
                // platform chosen at start.
                order.put("id", 100L + i);
                order.put("uid", 10002L);
                order.put("platform", 1L);
                order.put("title", "订单" + i);
                order.put("price", 10.0);
                order.put("commission", 1.0);
                order.put("status", "0");
                order.put("created_at", now - i * 60);
                server.state.orders.add(order);
            }
        }
        MyTeamOrderFragment team = openTeamTab(openOrderTabs());
        Fragment all = team.getChildFragmentManager().getFragments().get(0);
        // the 25 new taobao team orders and orders 5 and 8: a full page, then 7
        waitFor(() -> rows(all) == 20);
        ((RecyclerView) all.getView().findViewById(R.id.list_view)).scrollToPosition(19);
        waitFor(() -> rows(all) == 27);
    }
}
