/*
 * Shows two switches tied to the server's if_show_user and if_show_order flags. It loads their
 * state from MySelfService when created and sends each change back. The switches use the opposite
 * sense to the flags: a flag equal to "1" leaves its switch off, so a checked switch means hidden.
 * All callback work is posted through handler onto the main thread, where userIsTrue and
 * orderIsTrue mirror the switches. A rejected change flips the stored flag and the switch back.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

public class PrivacySettingsActivity extends BaseActivity {
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    /**
     * Created in initView on the main thread, so posted work runs there. It must exist before
     * requestResult's callback fires, which is why initView runs before dealData.
     */
    private Handler handler;
    /**
     * Mirrors the first switch, with true meaning hidden; requestSetResult flips it to undo a
     * rejected change.
     */
    private boolean userIsTrue = false;
    private boolean orderIsTrue = false;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        handler = new Handler();
    }
    private void dealData() {
        requestResult();
    }

    // 获取是否设置隐藏对象
    private void requestResult() {
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<>(
                new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (msg != null && msg.size() > 0) {
                                // A missing or non-map data entry throws here; the catch only logs
                                // it, and the switches keep their layout state.
                                HashMap hashMap = (HashMap)msg.get("data");
                                String ifShowUser = String.valueOf(hashMap.get("if_show_user"));
                                String ifShowOrder = String.valueOf(hashMap.get("if_show_order"));
                                // String.valueOf turns a missing key into the text "null", which
                                // is not "1", so the switch comes up checked. For example,
                                // if_show_user "1" gives userIsTrue false and the switch off,
                                // while "0" gives true and the switch on.
                                userIsTrue = !((ifShowUser != null) && ifShowUser.equals("1"));
                                sbIosGrxxyc.setChecked(userIsTrue);
                                orderIsTrue = !((ifShowOrder != null) && ifShowOrder.equals("1"));
                                sbIosDdyc.setChecked(orderIsTrue);
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            @Override
            public void fail(HashMap msg) {
            }
        }, PrivacySettingsActivity.this));
    }
    // 请求接口设置隐藏对象
    private void requestSetResult(final String type, boolean senState) {
        MySelfService.getInstance(PrivacySettingsActivity.this).setPrivacySettings(
                type, senState,new OnLoadLifefulListener<>(
                new OnLoadListener<HashMap>() {
                    @Override
                    public void success(final HashMap msg) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msg != null && msg.size() > 0) {
                                    String code = String.valueOf(msg.get("code"));
                                    // Only code "0" counts as success; a missing code becomes the
                                    // text "null" and is treated as failure.
                                    if (TextUtils.isEmpty(code) || !"0".equals(code)) {
                                        ToastUtils.showCenter(PrivacySettingsActivity.this,
                                                "设置失败,请重试");
                                        // On failure the switch goes back to the state it had
                                        // before it was clicked.
                                        if (type.equals("user")) {
                                            userIsTrue = !userIsTrue;
                                            sbIosGrxxyc.setChecked(userIsTrue);
                                        }else{
                                            orderIsTrue = !orderIsTrue;
                                            sbIosDdyc.setChecked(orderIsTrue);
                                        }
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void fail(HashMap msg) {
                        // No reply has no code either, so the switch goes back as above.
                        success(msg);
                    }
                }, PrivacySettingsActivity.this));
        }

    /**
     * Both switches arrive here through the binding's debounced listener. The checked state read
     * here is stored and sent as the wanted value.
     */
    @OnClick({R.id.sb_ios_grxxyc,R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_ios_grxxyc:
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user",userIsTrue);
                break;
            case R.id.sb_ios_ddyc:
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order",orderIsTrue);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
