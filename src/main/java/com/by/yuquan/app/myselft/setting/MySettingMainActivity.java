/*
 * A settings screen built on BaseSettingActivity. onCreate shows the version and cache size at
 * once, hides the user-id row and starts loadUserInfo. showUserInfo then fills the header and
 * reveals that row, and runs again after a name or WeChat-number edit. Each row click opens
 * another screen, opens a web page by key through AutoWebViewActivity1, or calls a shared helper
 * for editing, the cache, the update check or logout.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The newer settings screen: the user's header, account security, and the setting rows.
 */
public class MySettingMainActivity extends BaseSettingActivity {
    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    View rl_userid_line;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysettingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        // The version and cache size come from the device, so they show before the server replies.
        tvVersionValue.setText(versionName());
        tvCacheValue.setText(cacheSize());
        // The user id row shows once the user's info has arrived.
        rl_userid.setVisibility(View.GONE);
        rl_userid_line.setVisibility(View.GONE);
        loadUserInfo();
    }

    @Override
    protected void showUserInfo() {
        // The logo image is shown if the avatar cannot be loaded.
        Glide.with(this).load(userField("avatar")).fallback(R.mipmap.logo).error(R.mipmap.logo).into(ivUserLogo);
        tvNickname.setText(userField("nickname"));
        tvUserid.setText(userField("uid"));
        // The row and its divider are shown each time the info is drawn, the first time included.
        rl_userid.setVisibility(View.VISIBLE);
        rl_userid_line.setVisibility(View.VISIBLE);
        tvRealname.setText(userField("realname"));
        String wxNumber = userField("wx_number");
        // An empty number shows a placeholder text instead of a blank.
        tvWeixinNumber.setText(TextUtils.isEmpty(wxNumber) ? "未填写" : wxNumber);
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber,
            R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear,
            R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                editUserField("昵称", "nickname");
                break;
            case R.id.rl_realname:
                editUserField("真实姓名", "realname");
                break;
            case R.id.rl_address:
                AutoWebViewActivity1.start(this, "address");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                editWxNumber();
                break;
            case R.id.rl_notice:
                AutoWebViewActivity1.start(this, "settingMsgRemid");
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                AutoWebViewActivity1.start(this, "feedback");
                break;
            case R.id.rl_version:
                // The update check runs only when ClickUtils.isFastClick() returns true, the same
                // gate as on the other settings screen.
                if (ClickUtils.isFastClick()) {
                    checkUpdate();
                }
                break;
            case R.id.tv_clear:
                // The cache label is passed in so clearCache can write the new size into it.
                clearCache(tvCacheValue);
                break;
            case R.id.exit_login:
                logout();
                break;
            default:
                break;
        }
    }

    /**
     * Clicks are routed through onViewClicked, so this override stays empty.
     */
    @Override
    public void onClick(View v) {
    }
}
