/*
 * Robolectric tests for the profit overview and the withdrawal form, both fed by the test server.
 * The profit test checks the totals and the per-platform figures, switches platform tabs and
 * follows the screen's links. The withdrawal test tries invalid amounts, switches the payout
 * account and submits a valid one. Both tests read views through the window's decor view. The
 * figures fit together: 5.45 can be withdrawn on both screens, and the total 36.65 equals 5.45 +
 * 5.00 + 26.20 as well as 9.50 + 23.55 + 3.60.
 */
package com.by.yuquan.app.myselft.profit;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestCase;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static com.by.yuquan.app.TestSupport.lastToast;
import static com.by.yuquan.app.TestSupport.tap;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfitAndWithdrawTest extends ServerTestCase {
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void profitShowsServerFiguresPerPlatform() throws Exception {
        // ProfitMainActivity1 is built but held as a ProfitMainActivity, which it must be
        // assignable to.
        ProfitMainActivity screen = Robolectric.setupActivity(ProfitMainActivity1.class);
        View root = screen.getWindow().getDecorView();
        // Waiting on credit3 makes sure the server figures have been drawn before the rest are
        // read in one pass.
        waitFor(() -> "5.45".equals(text(root, R.id.credit3)));
        assertEquals("36.65", text(root, R.id.sum_price));
        assertEquals("5.00", text(root, R.id.withdraw));
        assertEquals("26.20", text(root, R.id.unliquidated));
        assertEquals("9.50", text(root, R.id.tb_sum_price));
        assertEquals("23.55", text(root, R.id.jd_sum_price));
        assertEquals("3.60", text(root, R.id.pdd_sum_price));
        // Today's figures follow the selected platform, which starts as taobao, marked by
        // tb_checked.
        assertEquals("0.00", text(root, R.id.today_payment));
        assertEquals("3.00", text(root, R.id.today_payment_share));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tb_checked).getVisibility());

        // Switching to JD changes today's figures to 20.00 and 0.00; the old tab's mark turns
        // INVISIBLE, not GONE.
        tap(root.findViewById(R.id.jd_layout));
        waitFor(() -> "20.00".equals(text(root, R.id.today_payment)));
        assertEquals("0.00", text(root, R.id.today_payment_share));
        assertEquals(View.VISIBLE, root.findViewById(R.id.jd_checked).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tb_checked).getVisibility());
        tap(root.findViewById(R.id.pdd_layout));
        // The PDD tab brings its own yesterday figure, 3.20.
        waitFor(() -> "3.20".equals(text(root, R.id.yesterday_payment)));

        tap(root.findViewById(R.id.remind5));
        assertEquals("今日分享：今日粉丝订单给您的分享收益", lastToast());
        // The withdraw button opens the fragment host on ExtractCashFragment, and the right header
        // link opens a web url.
        tap(root.findViewById(R.id.tixianBtn));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExtractCashFragment.class.getName(), next.getStringExtra("fragment"));
        tap(root.findViewById(R.id.right_text_layout));
        assertEquals("http://test.example/dist/#/onMingxiBtnClick", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Checks the three refusals in order (empty, malformed, too large) and then a successful
     * withdrawal.
     */
    @Test
    public void withdrawChecksTheAmountAndMovesItToPending() throws Exception {
        Intent intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), ExtractCashFragment.class);
        View root = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> "5.45".equals(text(root, R.id.ketixian)));
        assertEquals("13800000001", text(root, R.id.zhanghao));
        EditText amount = root.findViewById(R.id.tixian_edt);

        // Withdraw-all copies the full available amount, 5.45, into the field.
        tap(root.findViewById(R.id.tiquAll_layout));
        assertEquals("5.45", amount.getText().toString());
        amount.setText("");
        tap(root.findViewById(R.id.submit));
        assertEquals("请输入提现金额", lastToast());
        // "1.2.3" has two decimal points and is refused as malformed; 5.46 parses but is 0.01 over
        // 5.45 and is refused as too large.
        amount.setText("1.2.3");
        tap(root.findViewById(R.id.submit));
        assertEquals("请输入正确的金额", lastToast());
        amount.setText("5.46");
        tap(root.findViewById(R.id.submit));
        assertEquals("超出可提现金额", lastToast());

        // Switching the payout type shows the WeChat account in place of the phone number.
        tap(root.findViewById(R.id.changedZhiFuType));
        assertEquals("微信", text(root, R.id.zhifuName));
        assertEquals("xiaoyu_wx", text(root, R.id.zhanghao));
        // After withdrawing 2, the available amount falls from 5.45 to 3.45 and the pending amount
        // shows 2.00.
        amount.setText("2");
        tap(root.findViewById(R.id.submit));
        waitFor(() -> "提现申请已提交".equals(lastToast()));
        assertEquals("3.45", text(root, R.id.ketixian));
        assertEquals("2.00", text(root, R.id.tixianzhong));
        // The last recorded withdrawal holds the type as a String and the amount as a Double,
        // hence 2.0.
        Map<String, Object> recorded = server.state.withdrawals.get(server.state.withdrawals.size() - 1);
        assertEquals("wechat", recorded.get("type"));
        assertEquals(2.0, recorded.get("amount"));
    }
}
