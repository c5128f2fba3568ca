/*
 * Shows profit figures for one platform at a time. onResume and every platform tap call
 * loadProfit, which first moves the check mark to the chosen platform, then asks the server for
 * that platform and fills every field from the reply. The platform is captured when the request is
 * made, so an older reply cannot overwrite the figures for a newer choice. The other buttons open
 * the detail web page, the withdrawal screen, or a toast explaining one figure.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The user's profit: balance and totals, and the chosen platform's (淘宝/京东/拼多多) settlement,
 * payment and share figures, all from the server.
 */
public class ProfitMainActivity extends BaseActivity {
    /** What each remind button explains, remind1 to remind7 in order. */
    private static final String[] REMINDS = {
            "本月结算：本月已结算的收益",
            "上月结算：上月已结算的收益，可提现",
            "上月付款：上月自购订单的预估收益",
            "今日付款：今日自购订单的预估收益",
            "今日分享：今日粉丝订单给您的分享收益",
            "昨日付款：昨日自购订单的预估收益",
            "昨日分享：昨日粉丝订单给您的分享收益"};

    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;

    /**
     * Created with the activity, so replies are applied on that thread's looper, where the views
     * live.
     */
    private final Handler handler = new Handler();
    /** 1 淘宝, 2 京东, 3 拼多多. */
    private int platform = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        // Shows the title bar's right-hand button, labelled as the details entry that
        // onMingxiBtnClick opens.
        right_text_layout.setVisibility(View.VISIBLE);
        right_text.setText("明细");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the figures each time the screen comes
        // back into view, for example after returning from withdrawal.
        loadProfit();
    }

    private void loadProfit() {
        // INVISIBLE rather than GONE keeps each mark's space, so the three tabs do not shift when
        // the choice changes.
        tb_checked.setVisibility(platform == 1 ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility(platform == 2 ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility(platform == 3 ? View.VISIBLE : View.INVISIBLE);
        // For example, tapping JD and then PDD quickly: the JD reply arrives with asked 2 while
        // platform is 3, so it is ignored.
        final int asked = platform;
        MySelfService.getInstance(this).getProfit(asked, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    HashMap data = (HashMap) msg.get("data");
                    // A reply for a platform that is no longer chosen is dropped.
                    if (data == null || asked != platform) {
                        return;
                    }
                    // Every figure comes straight from the reply; the three platform totals are
                    // shown whichever platform is chosen.
                    credit3.setText(String.valueOf(data.get("balance")));
                    sum_price.setText(String.valueOf(data.get("sum")));
                    withdraw.setText(String.valueOf(data.get("withdrawn")));
                    unliquidated.setText(String.valueOf(data.get("unsettled")));
                    tb_sum_price.setText(String.valueOf(data.get("tb_sum")));
                    jd_sum_price.setText(String.valueOf(data.get("jd_sum")));
                    pdd_sum_price.setText(String.valueOf(data.get("pdd_sum")));
                    thismonth_settlement.setText(String.valueOf(data.get("thismonth_settlement")));
                    last_month_Settlement.setText(String.valueOf(data.get("last_month_settlement")));
                    last_month_payment.setText(String.valueOf(data.get("last_month_payment")));
                    today_payment.setText(String.valueOf(data.get("today_payment")));
                    today_payment_share.setText(String.valueOf(data.get("today_share")));
                    yesterday_payment.setText(String.valueOf(data.get("yesterday_payment")));
                    yesterday_share.setText(String.valueOf(data.get("yesterday_share")));
                });
            }

            // On failure the previous figures stay on screen.
            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        AutoWebViewActivity1.start(this, "onMingxiBtnClick");
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        // The withdrawal screen opens only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            startActivity(FragmentHostActivity.intent(this, ExtractCashFragment.class));
        }
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View v) {
        switch (v.getId()) {
            case R.id.tb_layout:
                platform = 1;
                break;
            case R.id.jd_layout:
                platform = 2;
                break;
            case R.id.pdd_layout:
                platform = 3;
                break;
        }
        // Reloads even when the tapped platform is already the chosen one.
        loadProfit();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View v) {
        // In the same order as REMINDS, so the matching index picks the text; remind3 gives the
        // third entry.
        int[] ids = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == v.getId()) {
                ToastUtils.showCenter(this, REMINDS[i]);
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
