/*
 * Shows one user's details for the uid passed in the launching intent's extras. onCreate binds the
 * views, then dealData reads the uid and requestData fetches the team info. The success callback
 * posts a runnable that fills the name, contact labels, avatar, registration time and both profit
 * figures. The copy buttons put a label's text on the clipboard unless the label still shows its
 * placeholder, so they only copy real values after a successful response. The close button
 * finishes the activity.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.Objects;

public class MyFanDetailActivity extends BaseActivity {

    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userId)
    TextView tvUserId;
    @BindView(R.id.tv_lastMonthEstimateProfit)
    TextView tvLastMonthEstimateProfit;
    @BindView(R.id.tv_cumulativeEstimateProfit)
    TextView tvCumulativeEstimateProfit;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @BindView(R.id.riv_img)
    RoundImageView rivImg;

    /**
     * Created in dealData on the main thread. success posts through it, so the view updates run on
     * that thread whichever thread delivers the response.
     */
    private Handler handler;
    /**
     * Read from the "uid" int extra; used both as the request key and in the "(UID:...)" label.
     */
    private int uid;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail);
        // Binding must come before dealData, because the request callback writes into the bound
        // fields.
        unbinder = ButterKnife.bind(this);
        dealData();
    }

    private void dealData() {
        handler = new Handler();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Bundle.getInt returns 0 for an absent key, so a launch without "uid" requests uid 0.
        uid = bundle.getInt("uid");

        requestData();
    }

    private void requestData() {

        // The listener is wrapped together with this activity. Only success has a body, so a
        // failed request leaves the labels as the layout inflated them.
        MySelfService.getInstance(MyFanDetailActivity.this).userTeamInfo(uid, new OnLoadLifefulListener(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HashMap dataHashMap = (HashMap) msg.get("data");
                            // A missing or empty "data" map skips every update below.
                            if (dataHashMap != null && dataHashMap.size() > 0) {
                                //用户信息
                                HashMap userInfoHashMap = (HashMap) dataHashMap.get("userInfo");
                                String moneying = String.valueOf(dataHashMap.get("moneying"));
                                //累计预估数据
                                String moneyed = String.valueOf(dataHashMap.get("moneyed"));

                                tvUserName.setText(String.valueOf(userInfoHashMap.get("nickname")));
                                tvUserId.setText("(UID:" + uid + ")");
                                // Objects.toString with "" turns a null value into an empty
                                // string, so TextUtils.isEmpty catches both null and blank. For
                                // example, a null mobile shows the placeholder. onViewClicked
                                // later compares against these same placeholder strings.
                                tvPhoneNumValue.setText(TextUtils.isEmpty(Objects.toString(userInfoHashMap.get("mobile"), "")) ? "未填写" : String.valueOf(userInfoHashMap.get("mobile")));
                                tvInviteIdValue.setText(TextUtils.isEmpty(Objects.toString(userInfoHashMap.get("invite_code"), "")) ? "未绑定" : String.valueOf(userInfoHashMap.get("invite_code")));
                                tvWxNumValue.setText(TextUtils.isEmpty(Objects.toString(userInfoHashMap.get("wx_number"), "")) ? "未填写" : String.valueOf(userInfoHashMap.get("wx_number")));

                                // String.valueOf turns an absent avatar into the text "null", not
                                // a null model. Glide therefore shows the error image rather than
                                // the fallback one. Either way the logo appears, and the request
                                // is sized to 200x200 with a tenth-size thumbnail first.
                                String imgUrl = String.valueOf(userInfoHashMap.get("avatar"));
                                Glide.with(MyFanDetailActivity.this).load(imgUrl).
                                        fallback(R.mipmap.logo).error(R.mipmap.logo)
                                        .override(200, 200).thumbnail(0.1f).into(rivImg);
                                // created_at goes through its string form into Long.valueOf. A
                                // missing or non-numeric value throws, and the catch below
                                // swallows it. Because the two profit labels are set after this
                                // line, they then stay as inflated.
                                String dataStr = DateUtils.longToString(Long.valueOf(String.valueOf(userInfoHashMap.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                                // The prefix is added only when the formatted date is non-empty;
                                // otherwise the label is cleared.
                                tvRegisterTime.setText(TextUtils.isEmpty(dataStr) ? "" : "注册时间：" + dataStr);
                                tvLastMonthEstimateProfit.setText(moneying);

                                tvCumulativeEstimateProfit.setText(moneyed);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {

            }
        }, MyFanDetailActivity.this));
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copyInviteId:
                //复制邀请ID
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String invitedId = tvInviteIdValue.getText().toString().trim();
                // The label holds either the fetched code or the placeholder written by the
                // success callback. Matching that placeholder, or an empty label, means there is
                // nothing to copy.
                if ("未绑定".equals(invitedId) || TextUtils.isEmpty(invitedId)) {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // The clip label is the fixed "text"; the copied value is the trimmed label text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", invitedId);
                cm.setPrimaryClip(mClipData);
                Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                break;
            case R.id.tv_copyWxNum:
                //复制微信号
                if (!ClickUtils.isFastClick()) {
                    return;
                }

                String wxNum = tvWxNumValue.getText().toString().trim();
                // Compared against the same placeholder the success callback writes for an empty
                // wx_number.
                if ("未填写".equals(wxNum) || TextUtils.isEmpty(wxNum)) {
                    Toast toast2 = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast2.setGravity(Gravity.CENTER, 0, 0);
                    toast2.show();
                    return;
                }
                ClipboardManager cm2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData2 = ClipData.newPlainText("text", wxNum);
                cm2.setPrimaryClip(mClipData2);
                Toast toast2 = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                toast2.setGravity(Gravity.CENTER, 0, 0);
                toast2.show();


                break;
            case R.id.tv_copyPhoneNum:
                //复制手机
                String phoneNum = tvPhoneNumValue.getText().toString().trim();
                if ("未填写".equals(phoneNum) || TextUtils.isEmpty(phoneNum)) {
                    Toast toast3 = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast3.setGravity(Gravity.CENTER, 0, 0);
                    toast3.show();
                    return;
                }
                ClipboardManager cm3 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData3 = ClipData.newPlainText("text", phoneNum);
                cm3.setPrimaryClip(mClipData3);
                Toast toast3 = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                toast3.setGravity(Gravity.CENTER, 0, 0);
                toast3.show();

                break;
            case R.id.iv_close:
                //关闭
                finish();
                break;
            default:
                break;
        }
    }
}
