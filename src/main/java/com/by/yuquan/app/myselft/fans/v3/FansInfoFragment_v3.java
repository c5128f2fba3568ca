/*
 * Shows one fan. onViewCreated reads the fan's uid from the arguments, sets up the shared list
 * with a row action, then starts two independent requests: loadInfo for the profile panel and
 * loadFans for that fan's own fans. Both replies come back through the base handler and are
 * dropped once the views are unbound. The WeChat row reads back the text loadInfo wrote, so the
 * placeholder shown for an empty number is also what blocks copying.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.Objects;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * One fan's info (argument "uid"): profile, inviter, estimates and counts from the server, and
 * that fan's own fans with search; a row opens MyFanDetailActivity_v3 with the row's data.
 */
public class FansInfoFragment_v3 extends BaseFansV3Fragment {
    @BindView(R.id.user_logo)
    RoundImageView user_logo;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_name_layout)
    RelativeLayout user_name_layout;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.fans_phone_txt)
    TextView fans_phone_txt;
    @BindView(R.id.fans_weix_layout)
    LinearLayout fans_weix_layout;
    @BindView(R.id.myfans_weixin_txt)
    TextView myfans_weixin_txt;
    @BindView(R.id.myfan_tuijianren_txt_layout)
    LinearLayout myfan_tuijianren_txt_layout;
    @BindView(R.id.myfan_tuijianren_txt)
    TextView myfan_tuijianren_txt;
    @BindView(R.id.myfans_create_at_txt)
    TextView myfans_create_at_txt;
    @BindView(R.id.zongzhuan_txt)
    TextView zongzhuan_txt;
    @BindView(R.id.jryg_txt)
    TextView jryg_txt;
    @BindView(R.id.byyg_txt)
    TextView byyg_txt;
    @BindView(R.id.syyg_txt)
    TextView syyg_txt;
    @BindView(R.id.order_all_num_txt)
    TextView order_all_num_txt;
    @BindView(R.id.fans_num_txt)
    TextView fans_num_txt;
    @BindView(R.id.login_time_txt)
    TextView login_time_txt;
    @BindView(R.id.ll_level)
    LinearLayout ll_level;
    @BindView(R.id.iv_leve_img)
    ImageView iv_leve_img;

    /**
     * The fan being shown, as the string from the "uid" argument; both loadInfo and loadFans use
     * it.
     */
    private String uid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fansinfofragment_v3_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initList and the loads, since both depend on uid being set.
        uid = getArguments().getString("uid");
        initList("粉丝详情", fan -> {
            HashMap<String, Object> data = new HashMap<>();
            data.put("userInfo", fan);
            startActivity(new Intent(getContext(), MyFanDetailActivity_v3.class)
                    .putExtra("uid", Integer.parseInt(String.valueOf(fan.get("uid")))).putExtra("data", data));
        });
        loadInfo();
        loadFans();
    }

    private void loadInfo() {
        MySelfService.getInstance(getContext()).getFanInfo(uid, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    HashMap data = (HashMap) msg.get("data");
                    // Missing data or unbound views end the callback without touching any field.
                    if (data == null || unbinder == null) {
                        return;
                    }
                    HashMap fan = (HashMap) data.get("userInfo");
                    // A missing or failing avatar falls back to the app logo.
                    Glide.with(FansInfoFragment_v3.this).load(String.valueOf(fan.get("avatar")))
                            .fallback(R.mipmap.logo).error(R.mipmap.logo).into(user_logo);
                    user_name.setText(String.valueOf(fan.get("nickname")));
                    // The level gets a V prefix, so level 3 shows as "V3".
                    tv_level.setText("V" + fan.get("level"));
                    fans_phone_txt.setText(String.valueOf(fan.get("mobile")));
                    // Objects.toString with a default turns a missing number into an empty string,
                    // which then shows the placeholder.
                    String wxNumber = Objects.toString(fan.get("wx_number"), "");
                    myfans_weixin_txt.setText(TextUtils.isEmpty(wxNumber) ? "未填写" : wxNumber);
                    // The referrer's name comes from the top-level data, not from userInfo, as do
                    // the four estimate figures below.
                    myfan_tuijianren_txt.setText(String.valueOf(data.get("referrer_name")));
                    // created_at and last_login are parsed as longs from their string form and
                    // formatted with the detailed DateUtils pattern.
                    myfans_create_at_txt.setText(DateUtils.longToString(Long.valueOf(String.valueOf(fan.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
                    login_time_txt.setText(DateUtils.longToString(Long.valueOf(String.valueOf(fan.get("last_login"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
                    zongzhuan_txt.setText(String.valueOf(data.get("total")));
                    jryg_txt.setText(String.valueOf(data.get("today")));
                    byyg_txt.setText(String.valueOf(data.get("this_month")));
                    syyg_txt.setText(String.valueOf(data.get("last_month")));
                    order_all_num_txt.setText(String.valueOf(fan.get("order_count")));
                    fans_num_txt.setText(String.valueOf(fan.get("fans_count")));
                });
            }

            // A failed request leaves the panel with the layout's initial text.
            @Override
            public void fail(HashMap msg) {
            }
        }, getActivity()));
    }

    @Override
    protected void loadFans() {
        // Always asks for all of this fan's fans ("0") with sort 1 and order 0, the same starting
        // values as the my-fans page; only keyword varies.
        loadFans(uid, "0", 1, 0);
    }

    @OnClick({R.id.fans_weix_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.fans_weix_layout:
                // The text shown on screen, not the server value, is what gets copied.
                String wxNumber = myfans_weixin_txt.getText().toString().trim();
                // Both the placeholder and an empty text count as no number.
                if ("未填写".equals(wxNumber) || TextUtils.isEmpty(wxNumber)) {
                    ToastUtils.showCenter(getContext(), "未填写");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label "text" is only a description; the copied content is the number.
                cm.setPrimaryClip(ClipData.newPlainText("text", wxNumber));
                ToastUtils.showCenter(getContext(), "复制成功");
                break;
            case R.id.seach_fans_btn:
                // search() reloads through loadFans() above, so the search stays within this fan's
                // own fans.
                search();
                break;
        }
    }
}
