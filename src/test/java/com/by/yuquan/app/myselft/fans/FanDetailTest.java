/*
 * Robolectric tests of the two fan-detail screens, each against the stub server that
 * ServerTestCase starts before every test. The v2 screen loads user 10002 by uid from the server.
 * The v3 screen renders a map passed in its intent. Both tests check the shown fields and the
 * placeholders for missing values, then the copy buttons, which write the clipboard and show a
 * toast. They end with the close button finishing the screen.
 */
package com.by.yuquan.app.myselft.fans;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestCase;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.by.yuquan.app.myselft.fans.v3.MyFanDetailActivity_v3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static com.by.yuquan.app.TestSupport.lastToast;
import static com.by.yuquan.app.TestSupport.tap;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FanDetailTest extends ServerTestCase {
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the first item of the current clip, so call it only after something has been copied.
     */
    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void fanDetailByUidShowsServerFiguresAndCopies() throws Exception {
        // Removing the WeChat number from the stub user makes the screen fall back to its
        // placeholder.
        server.state.user(10002).remove("wx_number");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFanDetailActivity.class).putExtra("uid", 10002);
        MyFanDetailActivity screen = Robolectric.buildActivity(MyFanDetailActivity.class, intent).setup().get();
        // Profit text is filled in only when the server reply arrives, so the test waits until it
        // is non-empty before reading any field.
        waitFor(() -> !text(screen, R.id.tv_cumulativeEstimateProfit).isEmpty());

        assertEquals("阿花", text(screen, R.id.tv_userName));
        assertEquals("(UID:10002)", text(screen, R.id.tv_userId));
        assertEquals("13800000002", text(screen, R.id.tv_phoneNumValue));
        assertEquals("未填写", text(screen, R.id.tv_wxNumValue));
        // Profits appear with two decimals.
        assertEquals("30.00", text(screen, R.id.tv_lastMonthEstimateProfit));
        assertEquals("65.50", text(screen, R.id.tv_cumulativeEstimateProfit));
        assertTrue(text(screen, R.id.tv_registerTime).startsWith("注册时间：2020-06-01"));
        // tap() waits past the click guard each time, so consecutive copy taps are all accepted.
        tap(screen.findViewById(R.id.tv_copyInviteId));
        assertEquals("复制成功", lastToast());
        assertEquals("YQ10002", clip());
        // With no WeChat number, copying only shows the placeholder toast and leaves the clipboard
        // holding the invite id copied before.
        tap(screen.findViewById(R.id.tv_copyWxNum));
        assertEquals("未填写", lastToast());
        assertEquals("YQ10002", clip());
        tap(screen.findViewById(R.id.iv_close));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fanDetailFromDataShowsPlaceholdersAndCopies() throws Exception {
        HashMap<String, Object> userInfo = new HashMap<>();
        userInfo.put("nickname", "大壮");
        userInfo.put("mobile", "13900000003");
        userInfo.put("wx_number", "dazhuang");
        userInfo.put("avatar", "");
        // created_at is in seconds since the epoch, the unit DateUtils.longToString expects.
        userInfo.put("created_at", 1598918400L);
        HashMap<String, Object> data = new HashMap<>();
        data.put("userInfo", userInfo);
        // The data extra is a Serializable HashMap, so the v3 screen gets the user without asking
        // the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFanDetailActivity_v3.class)
                .putExtra("uid", 10003).putExtra("data", data);
        MyFanDetailActivity_v3 screen = Robolectric.buildActivity(MyFanDetailActivity_v3.class, intent).setup().get();

        assertEquals("大壮", text(screen, R.id.tv_userName));
        // The map has no invite id, so the screen shows the unbound placeholder, and copying it
        // below only toasts the unfilled placeholder.
        assertEquals("未绑定", text(screen, R.id.tv_inviteIdValue));
        assertTrue(text(screen, R.id.tv_registerTime).startsWith("注册时间：2020-09-01"));
        tap(screen.findViewById(R.id.tv_copyInviteId));
        assertEquals("未填写", lastToast());
        tap(screen.findViewById(R.id.tv_copyPhoneNum));
        assertEquals("13900000003", clip());
        tap(screen.findViewById(R.id.tv_copyWxNum));
        assertEquals("dazhuang", clip());
        // The success toast appears only when a real value was copied.
        assertEquals("复制成功", lastToast());
        tap(screen.findViewById(R.id.iv_close));
        assertTrue(screen.isFinishing());
    }
}
