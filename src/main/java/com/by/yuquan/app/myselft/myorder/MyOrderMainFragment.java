/*
 * Hosts two order pages in a ViewPager with a sliding tab strip, plus a hidden calendar toggled by
 * the time-search button. A date picked there hides the calendar and is passed as a start date to
 * whichever page is current, found in fragmentList by the pager's index. The search button opens a
 * web page instead.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The order tabs: the user's own orders and the team's (MyTeamOrderFragment), with a calendar
 * whose picked date narrows the current tab.
 */
public class MyOrderMainFragment extends BaseFragment {
    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.myorder_top_tablayout)
    SlidingTabLayout myorder_top_tablayout;
    @BindView(R.id.myorder_top_viewpager)
    ViewPager myorder_top_viewpager;
    @BindView(R.id.selectDate_layout)
    LinearLayout selectDate_layout;
    @BindView(R.id.selectDate)
    CalendarView selectDate;

    /**
     * Kept in the same order as titles and the pager, so a pager index is also an index into this
     * list.
     */
    private final ArrayList<BaseFragment> fragmentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermainfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("我的订单");
        // Own orders (who 1) of every status; this constructor sets the platform to 0.
        fragmentList.add(new OrderListFragment(1, "all"));
        fragmentList.add(new MyTeamOrderFragment());
        ArrayList<String> titles = new ArrayList<>();
        titles.add("我的订单");
        titles.add("团队订单");
        myorder_top_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, titles));
        myorder_top_tablayout.setViewPager(myorder_top_viewpager);
        // The listener only forwards the picked values; the calendar view argument is not used.
        selectDate.setOnDateChangeListener((calendar, year, month, dayOfMonth) -> onDatePicked(year, month, dayOfMonth));
    }

    /** A date picked in the calendar: the current tab shows its orders from that date on. */
    void onDatePicked(int year, int month, int dayOfMonth) {
        selectDate_layout.setVisibility(View.GONE);
        // CalendarView months start at 0, hence month + 1; month 0 and day 5 are written as "01"
        // and "05", giving a zero-padded year-month-day string.
        String fromTime = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth);
        BaseFragment page = fragmentList.get(myorder_top_viewpager.getCurrentItem());
        // Only the two page types built in onViewCreated are in the list, so any page that is not
        // the team page is treated as an OrderListFragment.
        if (page instanceof MyTeamOrderFragment) {
            ((MyTeamOrderFragment) page).searchFromTime(fromTime);
        } else {
            ((OrderListFragment) page).searchFromTime(fromTime);
        }
    }

    @OnClick(R.id.sousou_layout)
    public void onSeachOrderClick() {
        AutoWebViewActivity1.start(getContext(), "onSeachOrderClick");
    }

    @OnClick(R.id.timeSearch_layout)
    public void selectDate() {
        // Each tap flips the calendar between shown and hidden.
        selectDate_layout.setVisibility(selectDate_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
