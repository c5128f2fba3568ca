/*
 * On view creation it fills the fixed labels, shows the default 支付宝 choice and requests the
 * withdraw info. Every reply goes through listener(), which on the handler's thread copies sum,
 * balance, pending and rules into the views and keeps the data map in info. showZhifuType reads
 * the bound account from info. submit reads the withdrawable amount back from the ketixian view
 * that the last reply filled.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.math.BigDecimal;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Withdraw: the withdrawable and pending amounts, the payment type (支付宝 or 微信) and its
 * account, the rules, and a withdrawal request checked against the withdrawable amount.
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    /**
     * Created with the fragment, normally on the main thread, so posted work can touch the views.
     */
    private final Handler handler = new Handler();
    /**
     * Starts empty so showZhifuType can run before the first reply; afterwards it holds the data
     * map of the latest good reply.
     */
    private HashMap info = new HashMap();
    /** "alipay" or "wechat". */
    private String zhifuType = "alipay";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, container, false);
        // mView and unbinder go to BaseFragment's fields: setTitleName needs mView, and
        // onDestroyView releases the unbinder.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("提现");
        right_text_layout.setVisibility(View.VISIBLE);
        right_text.setText("提现记录");
        jifenbaoNum_txt.setText("累计收益(元)");
        ketixian_txt.setText("可提现(元)");
        tixianzhong_txt.setText("提现中(元)");
        tishi_guize.setText("提现规则");
        // info is still empty here, so the account shows 未绑定 until the reply arrives and
        // showZhifuType runs again.
        showZhifuType();
        MySelfService.getInstance(getContext()).getWithdrawInfo(listener(false));
    }

    /** Shows the figures of a reply; after a withdrawal, also says that it is submitted. */
    private OnLoadLifefulListener<HashMap> listener(boolean submitted) {
        return new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Posting moves the view updates onto the handler's thread, whichever thread
                // delivers the reply.
                handler.post(() -> {
                    // Any code other than "0" only shows the server's msg and leaves the figures
                    // and the input unchanged.
                    if (!"0".equals(String.valueOf(msg.get("code")))) {
                        ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
                        return;
                    }
                    // Replaces info, so the account shown by showZhifuType follows the new reply.
                    info = (HashMap) msg.get("data");
                    jifenbaoNum.setText(String.valueOf(info.get("sum")));
                    ketixian.setText(String.valueOf(info.get("balance")));
                    tixianzhong.setText(String.valueOf(info.get("pending")));
                    tixian_guize.setText(String.valueOf(info.get("rules")));
                    showZhifuType();
                    // Only the reply to a withdrawal clears the amount and shows the notice; the
                    // first load passes false.
                    if (submitted) {
                        tixian_edt.setText("");
                        ToastUtils.showCenter(getContext(), "提现申请已提交");
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, getActivity());
    }

    private void showZhifuType() {
        boolean alipay = "alipay".equals(zhifuType);
        zhifubao_logo.setImageResource(alipay ? R.mipmap.zhifubao_logo : R.mipmap.weixin_logo);
        zhifuName.setText(alipay ? "支付宝" : "微信");
        changedZhiFuType.setText(alipay ? "切换到微信" : "切换到支付宝");
        // 支付宝 reads the "alipay" key and 微信 reads "wx_number"; a missing or empty value shows 未绑定.
        Object account = info.get(alipay ? "alipay" : "wx_number");
        zhanghao.setText(account == null || TextUtils.isEmpty(String.valueOf(account)) ? "未绑定" : String.valueOf(account));
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        AutoWebViewActivity1.start(getContext(), "right_text_layout");
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        // Flips between the two types; the next submit sends the new type.
        zhifuType = "alipay".equals(zhifuType) ? "wechat" : "alipay";
        showZhifuType();
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        changedZhiFuType();
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies the displayed withdrawable text as it stands, so it is only as current as the
        // last reply.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // isFastClick must return true for the submit to go ahead; otherwise the tap is dropped
        // with no message.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        String amount = tixian_edt.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        BigDecimal value = null;
        try {
            // BigDecimal parses the text exactly, so "10.5" gives 10.5, while "abc" or "1e" throws
            // and leaves value null.
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            // stays null: not a number
        }
        // Zero and negatives are refused too, such as "0" or "-3".
        if (value == null || value.signum() <= 0) {
            ToastUtils.showCenter(getContext(), "请输入正确的金额");
            return;
        }
        String balance = ketixian.getText().toString();
        // Compares against the withdrawable figure as shown, and an empty figure blocks the
        // submit. With 50.00 shown, 50 passes because compareTo ignores scale, and 50.01 is
        // refused.
        if (TextUtils.isEmpty(balance) || value.compareTo(new BigDecimal(balance)) > 0) {
            ToastUtils.showCenter(getContext(), "超出可提现金额");
            return;
        }
        // Sends the trimmed text rather than the parsed value, together with the current
        // zhifuType.
        MySelfService.getInstance(getContext()).withdraw(amount, zhifuType, listener(true));
    }
}
