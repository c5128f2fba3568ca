/*
 * Hosts the fan list screen. onViewCreated wires the back button, turns the search box into a tap
 * target, registers with EventBus and builds a two-page ViewPager. The two pages are
 * ExclusiveTeamFansFragment instances that differ only in their "tab" argument. onBindDataEvent
 * takes Message events on the main thread and fills the avatar, fan count, stored referrer and tab
 * titles. Tapping the inviter label opens MyFanDetailActivity for that referrer, and the search
 * views open SearchFansActivity.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFansListFragment extends BaseFragment {


    public boolean isFansFirst = true;

    @BindView(R.id.tv_myFansNum)
    TextView tvMyFansNum;
    @BindView(R.id.tv_lookInviter)
    TextView tvLookInviter;
    @BindView(R.id.riv_userImg)
    RoundImageView rivUserImg;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.stl_tabLayout)
    SlidingTabLayout stlTabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;

    //Fragment集合
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    //Title集合
    private ArrayList<String> list_Title = new ArrayList<>();

    //邀请人ID
    private String referrer = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_fanslist, null);
        // The unbinder returned here is kept in unbinder; the binding class assigns every
        // @BindView field from this root.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViewPager();
    }

    private void initView() {
        // Finishes the whole host activity, not just this fragment.
        titleBarBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        searchEdit.setHint("输入手机号搜索");
        // Non-focusable and non-long-clickable, the edit box never takes typed input. Taps reach
        // onViewClicked, which treats it like rl_search.
        searchEdit.setFocusable(false);
        searchEdit.setLongClickable(false);
        // Paired with unregister in onDestroyView; onBindDataEvent only receives events posted
        // while the fragment is registered.
        EventBus.getDefault().register(this);
    }

    private void initViewPager() {
        //初始化Fragment集合
        fragmentList = new ArrayList<>();

        //初始化Title集合
        list_Title = new ArrayList<>();
        // Title order must match fragmentList order. onBindDataEvent rewrites title view 0 with
        // team1Count and title view 1 with team3Count.
        list_Title.add("专属粉丝");
        list_Title.add("团队粉丝");

        //初始化专属粉丝模块
        ExclusiveTeamFansFragment fragment_exclusiveRebate = new ExclusiveTeamFansFragment();
        Bundle bundle1 = new Bundle();
        // The only difference between the two pages is this "tab" argument: "self" here and "team"
        // below.
        bundle1.putString("tab", "self");
        fragment_exclusiveRebate.setArguments(bundle1);
        fragmentList.add(fragment_exclusiveRebate);

        //初始化团队粉丝模块
        ExclusiveTeamFansFragment fragment_teamRebate = new ExclusiveTeamFansFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("tab", "team");
        fragment_teamRebate.setArguments(bundle2);
        fragmentList.add(fragment_teamRebate);
        // getChildFragmentManager scopes the page fragments to this fragment; the tab layout is
        // attached only after the adapter is set.
        vpViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_Title));
        stlTabLayout.setViewPager(vpViewPager);
    }

    @OnClick({R.id.tv_lookInviter, R.id.riv_userImg, R.id.rl_search, R.id.search_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lookInviter:
                //查看邀请人
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // referrer is "" until a what-70 event sets it. "0" shows the no-inviter toast,
                // while "" or the text "null" from a missing key fails to parse below and returns
                // silently.
                if ("0".equals(referrer)) {
                    Toast toast = Toast.makeText(getContext(), "无邀请人", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                int uid = 0;
                try {
                    // Example: referrer "1234" parses to 1234 and is sent as the "uid" int extra
                    // that MyFanDetailActivity.dealData reads.
                    uid = Integer.valueOf(referrer);
                } catch (Exception e) {
                    return;
                }
                //查看邀请人详情
                Intent mIntent = new Intent(getContext(), MyFanDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("uid", uid);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
                break;
            case R.id.search_edit:
            // Both the row and the edit box inside it open SearchFansActivity.
            case R.id.rl_search:
                //搜索我的粉丝
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                Intent i = new Intent(getContext(), SearchFansActivity.class);
                startActivity(i);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDataEvent(Message msg) {
        switch (msg.what) {
            case 70:
                // Expects obj to be a HashMap with a nested "userInfo" map. A wrong type or
                // missing map throws, the exception is swallowed, and every later step in this
                // case is skipped.
                try {
                    //处理用户信息数据
                    HashMap mHashMap = (HashMap) msg.obj;

                    //用户信息
                    HashMap userInfoHashMap = (HashMap) mHashMap.get("userInfo");
                    String avatar = String.valueOf(userInfoHashMap.get("avatar"));
                    // Stored for the inviter click; an absent key becomes the text "null".
                    referrer = String.valueOf(userInfoHashMap.get("referrer"));

                    Glide.with(getContext()).load(avatar).
                            fallback(R.mipmap.logo).error(R.mipmap.logo)
                            .override(200, 200).thumbnail(0.1f).into(rivUserImg);

                    //专属人数
                    String team1Count = String.valueOf(mHashMap.get("team1Count"));
                    //团队人数
                    String team3Count = String.valueOf(mHashMap.get("team3Count"));
                    tvMyFansNum.setText(team1Count);
                    // Example: team1Count 12 and team3Count 40 give tab titles "专属粉丝（12）" and
                    // "团队粉丝（40）".
                    stlTabLayout.getTitleView(0).setText("专属粉丝（" + team1Count + "）");
                    stlTabLayout.getTitleView(1).setText("团队粉丝（" + team3Count + "）");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 84:
                //更新专属粉丝人数
                try {
                    HashMap team1HashMap = (HashMap) msg.obj;
                    // Unlike case 70, a missing count leaves the title untouched.
                    if (team1HashMap.get("team1Count") != null){
                        String team1Count = String.valueOf(team1HashMap.get("team1Count"));
                        stlTabLayout.getTitleView(0).setText("专属粉丝（" + team1Count + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 85:
                //更新团队粉丝人数
                try {
                    HashMap team3HashMap = (HashMap) msg.obj;
                    // Same rule as case 84, but for title view 1 and the "team3Count" key.
                    if (team3HashMap.get("team3Count") != null){
                        String team3Count = String.valueOf(team3HashMap.get("team3Count"));
                        stlTabLayout.getTitleView(1).setText("团队粉丝（" + team3Count + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Ends the registration made in initView, so later events no longer reach the views being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
