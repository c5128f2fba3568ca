/*
 * Shows team orders in four tabs, each an OrderListFragment for one settlement status, and offers
 * a popup for choosing which shop platform's orders to list. The pager is built in
 * onActivityCreated, after onCreateView has bound the views. searchFromTime forwards a time filter
 * to whichever tab is current. Choosing a popup entry stores its id in order_type and in
 * MyOrderMainActivity.ORDER_TYPE_INTO, then reloads every tab with it.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class MyTeamOrderFragment extends BaseFragment {


    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;

    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;

    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;

    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();

    /**
     * Starts at 1 and is replaced by the id of whatever entry the popup reports as chosen.
     */
    public int order_type = 1;
    /**
     * The popup content is inflated once and reused, so its entries and adapter stay as first
     * built even if the shared order types change later.
     */
    private View shopTypeView;
    /**
     * A new window is made on each show, and the item listener dismisses whichever window this
     * field holds at that moment.
     */
    private PopupWindow popupWindow;
    private OrderTypeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
    }

    private void initViewPager() {

        // New lists are made each time so a repeated call does not append a second set of tabs.
        // Tab and title indexes must stay aligned: 0 all, 1 settled with status "1", 2 paid with
        // "0", 3 expired with "2".
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        fragmentList.add(0, new OrderListFragment(2, "all"));
        fragmentList.add(1, new OrderListFragment(2, "1"));
        fragmentList.add(2, new OrderListFragment(2, "0"));
        fragmentList.add(3, new OrderListFragment(2, "2"));
        list_Title.add(0, "全部");
        list_Title.add(1, "已结算");
        list_Title.add(2, "已付款");
        list_Title.add(3, "已失效");


        this.myteamorder_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);
    }


    /**
     * 搜索订单
     */
    public void searchFromTime(String formTime) {
        // Uses the pager's current item; any failure, such as a call before
        // the pager is set up, is swallowed.
        try {
            ((OrderListFragment) fragmentList.get(myteamorder_viewpager.getCurrentItem())).searchFromTime(formTime);
        } catch (Exception e) {
        }

    }

    /**
     * 筛选按钮
     */
    @OnClick({R.id.shaixuan_layout})
    public void shaixuanClickLister(View view) {
        // Opens the popup only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) return;

        showShoppingType();
    }

    private ArrayList<HashMap> getOrderTypsData() {
        // Prefers the shared list in MyOrderMainActivity when it has entries, and the popup's
        // ischecked marks then change its maps in place. Otherwise three fallback entries with ids
        // 1, 2 and 3 are built on each call.
        if (MyOrderMainActivity.ORDER_TYPES != null && MyOrderMainActivity.ORDER_TYPES.size() > 0) {
            return MyOrderMainActivity.ORDER_TYPES;
        } else {
            ArrayList<HashMap> shopList = new ArrayList<>();
            HashMap<String, Object> shop1 = new HashMap<>();
            shop1.put("id", 1);
            shop1.put("name", "天猫");

            HashMap<String, Object> shop2 = new HashMap<>();
            shop2.put("id", 2);
            shop2.put("name", "京东");

            HashMap<String, Object> shop3 = new HashMap<>();
            shop3.put("id", 3);
            shop3.put("name", "拼多多");

            shopList.add(shop1);
            shopList.add(shop2);
            shopList.add(shop3);
            return shopList;
        }
    }

    //选择平台店铺
    private void showShoppingType() {

        if (shopTypeView == null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);

            LinearLayout order_layout = shopTypeView.findViewById(R.id.order_layout);
            RecyclerView listview = shopTypeView.findViewById(R.id.oredtype_listview);
            listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));

            ArrayList<HashMap> data = getOrderTypsData();

            listview.setAdapter(adapter = new OrderTypeAdapter(getContext(), data));
            // Width is fixed at 120dp and height grows by 60dp per entry, so three entries give a
            // 180dp panel.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenTools.instance(getContext()).dip2px(120), ScreenTools.instance(getContext()).dip2px(data.size() * 60));
            order_layout.setLayoutParams(params);

            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                @Override
                public void onItemsClick(int position, int orderType, TextView view) {
                    // Marks the tapped position with ischecked 1 and every other entry with 0, so
                    // only one type is selected at a time.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).put("ischecked", 1);
                        } else {
                            data.get(i).put("ischecked", 0);
                        }
                    }


                    view.setTextColor(ColorUtil.formtColor("#FFFF5847"));
                    popupWindow.dismiss();

                    // The chosen id is kept here and also, as a string such as "2", in the
                    // activity's static field.
                    order_type = orderType;

                    MyOrderMainActivity.ORDER_TYPE_INTO = String.valueOf(orderType);

                    // Every tab is reloaded with the new type, not just the visible one. The cast
                    // holds because initViewPager only adds OrderListFragment.
                    for (int i = 0; i < fragmentList.size(); i++) {
                        ((OrderListFragment)fragmentList.get(i)).initData(1,"",order_type,true);
                    }

                    adapter.notifyDataSetChanged();
                }
            });

        }
        // Measuring with 0 specs is an unspecified measure, so the window below takes the
        // content's natural size, including the height set above.
        shopTypeView.measure(0, 0);
        popupWindow = new PopupWindow(shopTypeView);
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        // Focusable plus outside-touchable lets a tap outside the window or the back key close it;
        // the window drops down below the filter button.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(shaixuan_layout);
    }

}
