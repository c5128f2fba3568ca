/*
 * Shows one fan's profile from an intent extra and lets the user copy the invite code, WeChat
 * number or phone number to the clipboard. onCreate inflates the layout, binds views through
 * ButterKnife, then reads the "uid" extra. It then fills every text view once from the "userInfo"
 * map inside the "data" extra. onViewClicked handles the close icon and the three copy buttons. It
 * decides what to copy by comparing each view's current text against the same placeholder strings
 * that requestData wrote there.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;

import java.util.HashMap;
import java.util.Objects;

public class MyFanDetailActivity_v3 extends BaseActivity {

    @BindView(R.id.tv_userName)
    TextView tvUserName;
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
     * Created in dealData with the no-arg constructor, so it is tied to the looper of the thread
     * running onCreate.
     */
    private Handler handler;
    /**
     * Read from the "uid" extra; Bundle.getInt yields 0 when that key is absent.
     */
    private int uid;


    /**
     * The order matters: the layout must exist before ButterKnife.bind can find views, and
     * dealData writes into the bound fields, so it runs last. The unbinder is kept in the
     * inherited field.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail_v3);
        unbinder = ButterKnife.bind(MyFanDetailActivity_v3.this);
        dealData();
    }

    /**
     * getExtras() returns null when the intent carries no extras, and this line would then throw
     * before any view is filled.
     */
    private void dealData() {
        handler = new Handler();
        uid = getIntent().getExtras().getInt("uid");
        requestData();
    }

    private void requestData() {

        // The "data" extra must be a HashMap whose "userInfo" entry is itself a HashMap. If either
        // is absent, the next lines throw NullPointerException; if either has another type, the
        // casts throw ClassCastException.
        HashMap<String, Object> allData = (HashMap<String, Object>) getIntent().getSerializableExtra("data");
        // For mobile, invite_code and wx_number, Objects.toString turns null or absent into "", so
        // missing and empty values both show a placeholder: "未绑定" for the invite code and "未填写"
        // for the others. onViewClicked compares against these exact strings, so changing one here
        // needs the same change there. Nickname and avatar go through String.valueOf, so an absent
        // value becomes the text "null".
        HashMap<String, Object> mData = (HashMap<String, Object>) allData.get("userInfo");
        //昵称
        tvUserName.setText(String.valueOf(mData.get("nickname")));
        //手机号
        tvPhoneNumValue.setText(TextUtils.isEmpty(Objects.toString(mData.get("mobile"), ""))?"未填写":String.valueOf(mData.get("mobile")));
        // 邀请码
        tvInviteIdValue.setText(TextUtils.isEmpty(Objects.toString(mData.get("invite_code"), ""))?"未绑定":String.valueOf(mData.get("invite_code")));
        //微信号
        tvWxNumValue.setText(!TextUtils.isEmpty(Objects.toString(mData.get("wx_number"), ""))?String.valueOf(mData.get("wx_number")):"未填写");
        //头像
        String headImg = String.valueOf(mData.get("avatar"));
        // Both fallback, used for a null model, and error, used for a failed load, show
        // R.mipmap.logo. The image is decoded at 200×200 px, with a 10%-size thumbnail shown
        // first.
        Glide.with(this).load(headImg).fallback(R.mipmap.logo).error(R.mipmap.logo).override(200, 200).thumbnail(0.1f).into(rivImg);
        // 注册时间
        String dateString = DateUtils.longToString(Long.valueOf(String.valueOf(mData.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
        // created_at is parsed through its string form, so it must print as a plain integer such
        // as "1600000000". An absent value reads "null", or a form like "1.6E9" appears, and
        // Long.valueOf throws NumberFormatException. An empty formatted date clears the text
        // instead of showing the prefix alone.
        tvRegisterTime.setText(TextUtils.isEmpty(dateString)?"":"注册时间："+dateString);
    }

    /**
     * All four views arrive through the generated binding's debounced listeners; the switch on the
     * view id picks the action.
     */
    @OnClick({R.id.iv_close, R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_copyInviteId:
                // The copy continues only when ClickUtils.isFastClick() returns true, and the tap
                // is ignored otherwise. The phone case below has no such check.
                if (!ClickUtils.isFastClick()){
                    return;
                }
                String inviteCode = tvInviteIdValue.getText().toString().trim();
                // This matches the "未绑定" placeholder that requestData writes for an empty
                // invite_code. In both cases the toast reads "未填写".
                if ("未绑定".equals(inviteCode) || TextUtils.isEmpty(inviteCode)){
                    Toast toast = Toast.makeText(MyFanDetailActivity_v3.this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    return;
                }
                // Copies as plain text under the label "text", replacing whatever primary clip the
                // clipboard held.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text",inviteCode);
                cm.setPrimaryClip(mClipData);

                Toast toast = Toast.makeText(MyFanDetailActivity_v3.this, "复制成功", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
                break;
            case R.id.tv_copyWxNum:
                if (!ClickUtils.isFastClick()){
                    return;
                }
                String wxCode = tvWxNumValue.getText().toString().trim();
                // This matches the "未填写" placeholder that requestData writes for an empty
                // wx_number.
                if ("未填写".equals(wxCode) || TextUtils.isEmpty(wxCode)){
                    Toast toast1 = Toast.makeText(MyFanDetailActivity_v3.this, "未填写", Toast.LENGTH_SHORT);
                    toast1.setGravity(Gravity.CENTER,0,0);
                    toast1.show();
                    return;
                }
                ClipboardManager clipboardManage = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mCData = ClipData.newPlainText("text",wxCode);
                clipboardManage.setPrimaryClip(mCData);

                Toast toast1 = Toast.makeText(MyFanDetailActivity_v3.this, "复制成功", Toast.LENGTH_SHORT);
                toast1.setGravity(Gravity.CENTER,0,0);
                toast1.show();
                break;
            case R.id.tv_copyPhoneNum:
                // With no ClickUtils gate, every click that passes the binding's debounce copies
                // again.
                String phoneCode = tvPhoneNumValue.getText().toString().trim();
                if ("未填写".equals(phoneCode) || TextUtils.isEmpty(phoneCode)){
                    Toast toast2 = Toast.makeText(MyFanDetailActivity_v3.this, "未填写", Toast.LENGTH_SHORT);
                    toast2.setGravity(Gravity.CENTER,0,0);
                    toast2.show();
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData phoneCData = ClipData.newPlainText("text",phoneCode);
                clipboard.setPrimaryClip(phoneCData);

                Toast toast2 = Toast.makeText(MyFanDetailActivity_v3.this, "复制成功", Toast.LENGTH_SHORT);
                toast2.setGravity(Gravity.CENTER,0,0);
                toast2.show();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing; the bound views in this activity dispatch through onViewClicked instead.
     */
    @Override
    public void onClick(View view) {

    }
}
