/*
 * A settings screen built on BaseSettingActivity. onCreate shows an edit button in the title bar,
 * the version and the cache size, then starts loadUserInfo. showUserInfo fills every name and
 * binding row from userInfo, and picks each action or status text by whether the value is empty.
 * Every row has its own ButterKnife click method that forwards to a web page key, WeChat or Taobao
 * through AppUtils, another screen, or a base helper. Many of these keys match those used by
 * MySettingMainActivity and MyAccountnumberSafeActivity.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.AppUtils;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The settings screen: the signed-in user's info and bindings, and a row for each setting.
 */
public class SettingMainActivity extends BaseSettingActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    TextView wxNumber_text;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.totalcachesize)
    TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.taobao_shouquan)
    TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    TextView realname_label;
    @BindView(R.id.realname_text)
    TextView realname_text;
    @BindView(R.id.changeRealname)
    TextView changeRealname;
    @BindView(R.id.setting_ip)
    RelativeLayout setting_ip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        // The title bar's right side becomes a visible edit button, handled by onEditBtnClick.
        right_text_layout.setVisibility(View.VISIBLE);
        right_text.setText("编辑");
        // The versionName field and the inherited versionName() method share a name; Java keeps
        // fields and methods apart, so this sets the field's text from the method.
        versionName.setText(versionName());
        totalcachesize.setText(cacheSize());
        loadUserInfo();
    }

    @Override
    protected void showUserInfo() {
        userid.setText(userField("uid"));
        nicheng_text.setText(userField("nickname"));
        String wxNumber = userField("wx_number");
        wxNumber_text.setText(wxNumber);
        // An empty number gives the fill-in text and a present one the change text. changeRealname
        // below follows the same rule.
        weixin_right_txt.setText(TextUtils.isEmpty(wxNumber) ? "去填写" : "修改");
        Glide.with(this).load(userField("avatar")).fallback(R.mipmap.logo).error(R.mipmap.logo).into(user_logo);
        String mobile = userField("mobile");
        bingding_mobile_txt.setText(TextUtils.isEmpty(mobile) ? "未绑定" : mobile);
        String alipay = userField("alipay");
        // For Alipay the status row shows only bound or not bound, and the account text goes to
        // zfbNumber_text. The mobile row above shows the number itself.
        bingding_zfb_txt.setText(TextUtils.isEmpty(alipay) ? "未绑定" : "已绑定");
        zfbNumber_text.setText(alipay);
        // Both flags count only when their text is exactly "1", so a missing key or "0" shows the
        // negative label.
        weixin_binding_right_txt.setText("1".equals(userField("wx_bind")) ? "已绑定" : "未绑定");
        taobao_shouquan.setText("1".equals(userField("tb_auth")) ? "已授权" : "未授权");
        // The label is set in code each time the info is drawn.
        realname_label.setText("真实姓名");
        String realname = userField("realname");
        realname_text.setText(realname);
        changeRealname.setText(TextUtils.isEmpty(realname) ? "去填写" : "修改");
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        AutoWebViewActivity1.start(this, "onEditBtnClick");
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        AutoWebViewActivity1.start(this, "setMobile");
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        // The field and this method share the name changeRealname; a click on that view opens the
        // real-name dialog.
        editUserField("真实姓名", "realname");
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        // checkUpdate runs only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            checkUpdate();
        }
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        editUserField("昵称", "nickname");
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // The cache label is handed in so the new size is written back to it.
        clearCache(totalcachesize);
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        logout();
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        // The new number comes back through the base class's onActivityResult, which redraws the
        // rows.
        editWxNumber();
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        AutoWebViewActivity1.start(this, "settingMsgRemid");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        AutoWebViewActivity1.start(this, "bindingZFB");
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        AppUtils.openApp(this, AppUtils.WEIXIN, "微信");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        AutoWebViewActivity1.start(this, "myLabelClick");
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        AutoWebViewActivity1.start(this, "chagedPhone");
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        AutoWebViewActivity1.start(this, "chagedPWD");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        AutoWebViewActivity1.start(this, "setTransactionPWD");
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        AppUtils.openApp(this, AppUtils.TAOBAO, "淘宝");
    }

    @Override
    public void onClick(View v) {
    }
}
