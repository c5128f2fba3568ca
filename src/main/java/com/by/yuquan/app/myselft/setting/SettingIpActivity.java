/*
 * Lets the user choose which server base address and web page address the app uses. Three
 * checkboxes act as one choice among two fixed addresses and a custom typed one, and IPSTATE 1, 2
 * or 3 records which is chosen. The choice and the web address are saved in shared preferences and
 * restored when the screen opens. Nothing changes in Url until submit, which writes both addresses
 * into the shared Url instance, saves them and calls setAttributeValue.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity extends BaseActivity {
    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;

    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;
    @BindView(R.id.h5Url)
    public EditText h5Url;

    /**
     * Holds the address chosen so far, and the checkbox listeners replace it. For state 3, submit
     * ignores it and reads serviceUrl instead.
     */
    private String service_utl = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;
    private int IPSTATE = 2;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("服务IP设置");
        // Checking a box unchecks the other two. Their listeners then run with isChecked false and
        // do nothing, which keeps the three from calling each other in a loop.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_utl = "http://prod.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    service_utl = "http://test.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // The custom box also fills serviceUrl with the last saved custom address, or
                    // with the same default as the second box when none is saved, so reopening
                    // shows what was submitted last time.
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // 解析之前保存的数据
                    String zdyUrl = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://test.example"));
                    serviceUrl.setText(zdyUrl);
                    service_utl = zdyUrl;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });
        // 解析之前保存的数据
        String h5_url = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://test.example/dist/#"));
        h5Url.setText(h5_url);

        // The listeners are already installed, so checking the saved box below runs its listener
        // and sets service_utl. The cast unboxes an Integer, so a stored value of another type
        // throws ClassCastException. A saved value outside 1 to 3 matches no case, leaving the
        // boxes as laid out and service_utl at Url's current BASEURL.
        IPSTATE = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        switch (IPSTATE) {
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        if (ClickUtils.isFastClick()){
            //修改json地址和h5地址
            Url.getInstance().BASEURL = service_utl;
            // The web address is always taken from h5Url as typed, whichever box is checked; the
            // "" + turns its Editable into a String.
            Url.getInstance().BASE_HTML_URL = "" + h5Url.getText();
            SharedPreferencesUtils.put(this, "ip_state", IPSTATE);
            SharedPreferencesUtils.put(this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);
            // For the custom choice, the typed serviceUrl replaces service_utl and is also saved,
            // so the custom box shows it next time.
            if (IPSTATE == 3) {
                Url.getInstance().BASEURL = "" + serviceUrl.getText();
                SharedPreferencesUtils.put(this, "ip_zdy_url", Url.getInstance().BASEURL);
            }
            Url.getInstance().setAttributeValue();
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View v) {
    }
}
