/*
 * Shows the account's binding states from the JSON copy of the user that the settings screens save
 * under "USERINFO", with no server call. The rows are filled again in every onResume, so coming
 * back from WeChat, Taobao or a web page rereads the cache. Each row click hands off to another
 * app through AppUtils, or to AutoWebViewActivity1 with a page key.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.AppUtils;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Account security: the WeChat, Alipay, mobile and Taobao-authorisation states of the cached
 * user, and a row to change each.
 */
public class MyAccountnumberSafeActivity extends BaseActivity {
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    TextView tvTbAuth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaccountnumbersafeactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With the default "{}", the object is empty, every field() returns "" and each row shows
        // its negative text.
        JsonObject userInfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "{}")), JsonObject.class);
        // The flag counts only when its text is exactly "1". A Long 1 saved through Gson comes
        // back as a number, and getAsString gives "1".
        tvWx.setText("1".equals(field(userInfo, "wx_bind")) ? "已绑定" : "未绑定");
        String alipay = field(userInfo, "alipay");
        tvZfb.setText(TextUtils.isEmpty(alipay) ? "未绑定" : alipay);
        String mobile = field(userInfo, "mobile");
        tvMobile.setText(TextUtils.isEmpty(mobile) ? "未绑定" : mobile);
        tvTbAuth.setText("1".equals(field(userInfo, "tb_auth")) ? "已授权" : "未授权");
    }

    private static String field(JsonObject userInfo, String name) {
        // A missing key or a JSON null gives "". getAsString turns numbers and booleans into text.
        return userInfo.has(name) && !userInfo.get(name).isJsonNull() ? userInfo.get(name).getAsString() : "";
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                AppUtils.openApp(this, AppUtils.WEIXIN, "微信");
                break;
            case R.id.rl_zfb:
                AutoWebViewActivity1.start(this, "bindingZFB");
                break;
            case R.id.rl_mobile:
                AutoWebViewActivity1.start(this, "chagedPhone");
                break;
            case R.id.rl_tb_auth:
                AppUtils.openApp(this, AppUtils.TAOBAO, "淘宝");
                break;
            case R.id.rl_pay_pwd:
                AutoWebViewActivity1.start(this, "setTransactionPWD");
                break;
            case R.id.rl_account_cancellation:
                AutoWebViewActivity1.start(this, "accountCancellation");
                break;
            default:
                break;
        }
    }

    /**
     * Clicks reach onViewClicked through ButterKnife, so this listener does nothing.
     */
    @Override
    public void onClick(View v) {
    }
}
