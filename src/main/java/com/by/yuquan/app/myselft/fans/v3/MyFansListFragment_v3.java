/*
 * Lists the signed-in user's fans. onViewCreated sets up the list, mounts a sort-bar child
 * fragment whose choices set sort and order, colours the current type and loads. Every load sends
 * an empty uid with the current type, sort and order. Each reply refreshes the counts and the
 * referrer through onFansLoaded. Type taps clear the search and reload, while the referrer and
 * search buttons act without touching the type.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.by.yuquan.base.ColorUtil;

import java.util.HashMap;
import java.util.LinkedList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The signed-in user's fans: their counts (all, direct, indirect), a list filtered by those,
 * searched and sorted by the sort bar, and their referrer. A row opens that fan's info.
 */
public class MyFansListFragment_v3 extends BaseFansV3Fragment {
    @BindView(R.id.fans_user_info_layout)
    LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    TextView myfans_jiantui;
    @BindView(R.id.riv_img)
    RoundImageView userLogo;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    FrameLayout recentcontactsfragment_layout;

    /** "0" all, "1" direct, "2" indirect. */
    private String type = "0";
    /**
     * The sort key and direction come from the sort bar's callback; 1 and 0 are used until it
     * fires.
     */
    private int sort = 1;
    private int order = 0;
    /**
     * The referrer's uid from the last reply. "0", which is also the value before any reply, means
     * there is none.
     */
    private String referrer = "0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList("我的粉丝", fan -> {
            Bundle args = new Bundle();
            // The fan's uid goes as a string argument, which FansInfoFragment_v3 reads back with
            // getString("uid").
            args.putString("uid", String.valueOf(fan.get("uid")));
            startActivity(FragmentHostActivity.intent(getContext(), FansInfoFragment_v3.class).putExtra("args", args));
        });
        SearchFansViewFragment sortBar = new SearchFansViewFragment();
        // commitNow attaches the sort bar at once, before its setters below are called.
        getChildFragmentManager().beginTransaction().replace(R.id.recentcontactsfragment_layout, sortBar).commitNow();
        LinkedList<SortModel> sortAll = new LinkedList<>();
        sortAll.add(new SortModel("综合排序", 0, true));
        sortAll.add(new SortModel("最新注册", 1, false));
        sortAll.add(new SortModel("最早注册", 2, false));
        sortBar.setSortAll(sortAll);
        LinkedList<SortModel> sortLevels = new LinkedList<>();
        sortLevels.add(new SortModel("等级从高到低", 1, false));
        sortLevels.add(new SortModel("等级从低到高", 2, false));
        sortBar.setSortLevels(sortLevels);
        // A sort choice keeps the current type and keyword, changing only sort and order before
        // reloading.
        sortBar.setOnsortClickLister((tag, parem) -> {
            sort = tag;
            order = parem;
            loadFans();
        });
        showType();
        loadFans();
    }

    @Override
    protected void loadFans() {
        // An empty uid asks for the signed-in user's own fans.
        loadFans("", type, sort, order);
    }

    /** Shows the user and their fan counts. */
    @Override
    protected void onFansLoaded(HashMap data) {
        HashMap userInfo = (HashMap) data.get("userInfo");
        // Stored for the referrer button; String.valueOf turns a numeric id into the text that
        // button parses back.
        referrer = String.valueOf(userInfo.get("referrer"));
        Glide.with(this).load(String.valueOf(userInfo.get("avatar"))).fallback(R.mipmap.logo).error(R.mipmap.logo).into(userLogo);
        // The counts come from the top-level data and are shown whatever the type filter is.
        myfans_all.setText(String.valueOf(data.get("all_count")));
        myfans_zhitui.setText(String.valueOf(data.get("direct_count")));
        myfans_jiantui.setText(String.valueOf(data.get("indirect_count")));
    }

    /**
     * Highlights exactly one of the three counts, the one whose code equals type; for example,
     * type "1" highlights the direct count and leaves the other two grey.
     */
    private void showType() {
        myfans_all.setTextColor(ColorUtil.formtColor("0".equals(type) ? "#D92121" : "#FF333333"));
        myfans_zhitui.setTextColor(ColorUtil.formtColor("1".equals(type) ? "#D92121" : "#FF333333"));
        myfans_jiantui.setTextColor(ColorUtil.formtColor("2".equals(type) ? "#D92121" : "#FF333333"));
    }

    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.all_fan:
                type = "0";
                break;
            case R.id.zhishu_fans_layout:
                type = "1";
                break;
            case R.id.jiantui_fans_layout:
                type = "2";
                break;
            case R.id.look_myreferrer_layout:
                // Before the first reply referrer is still "0", so a tap at that point shows the
                // no-referrer toast.
                if ("0".equals(referrer)) {
                    ToastUtils.showCenter(getContext(), "无推荐人");
                } else {
                    // Opens the v2 detail activity with the referrer's uid parsed to an int.
                    startActivity(new Intent(getContext(), MyFanDetailActivity.class).putExtra("uid", Integer.parseInt(referrer)));
                }
                // These two cases return, so they skip the reset below and keep the current type
                // and search.
                return;
            case R.id.seach_fans_btn:
                search();
                return;
        }
        // Changing the type drops the search: the keyword and the box are cleared before the
        // colours are redrawn and the list reloaded.
        keyword = "";
        search_value_edt.setText("");
        showType();
        loadFans();
    }
}
