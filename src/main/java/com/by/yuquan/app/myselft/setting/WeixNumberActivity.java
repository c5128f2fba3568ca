/*
 * Lets the user edit the number stored under wx_number in the cached USERINFO JSON. initView reads
 * the preferences entry, fills the input, and shows or hides the clear button as text comes and
 * goes. submit sends the entry to MySelfService; on success the handler updates and re-saves
 * USERINFO, keeps the trimmed number and finishes. finish always returns result code 2 with that
 * number, which stays empty unless a save succeeded.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {

    @BindView(R.id.weixNumber)
    public EditText weixNumber;

    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;

    /**
     * Created in onCreate on the main thread, so messages sent from the success callback are
     * handled on the main thread, where views may be touched.
     */
    private Handler handler;

    private JsonObject USERINFO;


    /**
     * Sent back by finish, and still empty when the activity closes without a successful save.
     */
    private String backWeiXinNumber = "";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.weixnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
                // Removing the key and adding it again replaces the old value, and the value
                // stored is the trimmed text of the field.
                USERINFO.remove("wx_number");
                USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());

                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                // Must be set before finish(), which copies it into the result intent.
                backWeiXinNumber = weixNumber.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    private void initView() {
        String useInfoJson = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(useInfoJson, JsonObject.class);
        } catch (Exception e) {
            return;
        }

        setTitleName("微信号");

        // Example: for {"wx_number":"abc"} get returns a primitive that prints as "abc" with
        // quotes, and replace strips them to abc. A missing key gives null, which String.valueOf
        // turns into "null", so the field is left empty.
        String wxNumberStr = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");//微信号

        if (!"null".equals(wxNumberStr)) {
            weixNumber.setText(wxNumberStr);
        }

        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the field holds at least one character.
                if(s.length()>0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        weixNumber.setText("");
    }


    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.submit)
    public void submit() {
        String weixNumberStr = weixNumber.getText().toString();
        // isEmpty checks the untrimmed text, so only a zero-length entry gets the warning.
        if (!TextUtils.isEmpty(weixNumberStr)) {
            // The number goes in the sixth argument, with the other arguments empty.
            MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", weixNumberStr,
                    new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {

                        @Override
                        public void success(HashMap data) {
                            handler.sendEmptyMessage(0);
                        }

                        @Override
                        public void fail(HashMap data) {

                        }
                    }, this));
        } else {
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finish() {
        Intent intent =new Intent();
        //通过intent对象返回结果，必须要调用一个setResult方法
        intent.putExtra("wx_number",backWeiXinNumber);
        setResult(2,intent);

        super.finish();
    }
}
