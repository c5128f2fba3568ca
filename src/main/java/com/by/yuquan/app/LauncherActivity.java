/*
 * Lists the titles in TITLES and, on a tap, starts the intent at the same position in screens();
 * fragment screens go through FragmentHostActivity.intent. TITLES and screens() are parallel
 * arrays. A new screen must be added to both at the same index, or a tap opens the wrong screen or
 * runs past the end of the array.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.fans.v2.MyFansListFragment;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity1;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.shopinfo.GoodsDetailActivity;
import com.by.yuquan.app.shopinfo.ShareActivity_2;

/**
 * The launcher: one row for each of the app's top-level screens (those no other screen opens).
 */
public class LauncherActivity extends Activity {
    /**
     * Entry i labels screens()[i]; for example row 4, 我的粉丝, opens MyFansListFragment inside a
     * FragmentHostActivity.
     */
    static final String[] TITLES = {"设置", "设置（新版）", "我的收益", "我的收益（二）", "我的粉丝", "我的粉丝（新版）", "我的订单", "商品详情", "分享商品"};

    /**
     * Builds a new array on each call because the intents need this activity as context; no "args"
     * extra is added, so hosted fragments are instantiated without arguments.
     */
    Intent[] screens() {
        return new Intent[]{
                new Intent(this, SettingMainActivity.class),
                new Intent(this, MySettingMainActivity.class),
                new Intent(this, ProfitMainActivity.class),
                new Intent(this, ProfitMainActivity1.class),
                FragmentHostActivity.intent(this, MyFansListFragment.class),
                FragmentHostActivity.intent(this, MyFansListFragment_v3.class),
                new Intent(this, MyOrderMainActivity.class),
                new Intent(this, GoodsDetailActivity.class),
                new Intent(this, ShareActivity_2.class)};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TITLES));
        // The clicked position indexes screens() directly, relying on the adapter rows following
        // TITLES order.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(screens()[position]));
        setContentView(list);
    }
}
