/*
 * Robolectric tests for three settings screens: SettingMainActivity, MySettingMainActivity and
 * MyAccountnumberSafeActivity. Data comes from test-server user 10001 and from the USERINFO
 * preference, which the screens update after edits and clear on logout. Edits go through
 * AlertDialogs that answerDialog fills in and confirms. opened checks navigation by reducing the
 * started intent to a web url or a short class name. The cache size is checked by writing a file
 * of known size into the cache directory.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestCase;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.by.yuquan.app.TestSupport.lastToast;
import static com.by.yuquan.app.TestSupport.tap;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends ServerTestCase {
    private static String cachedUser() {
        // String.valueOf turns the stored value into text whatever its type, and a missing key
        // gives the "" default.
        return String.valueOf(SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "USERINFO", ""));
    }

    /**
     * Works on the latest dialog shown, fills its first EditText and presses the positive button,
     * so it must follow the tap that opens the dialog.
     */
    private static void answerDialog(String value) throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(value);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Searches the view tree depth-first for the first EditText and returns null when there is
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Consumes the next started intent: web-view starts are reported by their url extra, and the
     * others by their class name relative to the app package, which begins with a dot.
     */
    private static String opened(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next.getComponent().getClassName().equals(AutoWebViewActivity1.class.getName())) {
            return next.getStringExtra("url");
        }
        return next.getComponent().getShortClassName();
    }

    /**
     * Checks the server user on screen, the nickname and real-name dialogs, and a WeChat number
     * handed back as an activity result.
     */
    @Test
    public void settingsShowTheServerUserAndEditTheNicknameAndRealName() throws Exception {
        // An empty realname makes the row's button read 去填写; once a name is saved it reads 修改.
        server.state.user(10001).put("realname", "");
        SettingMainActivity screen = Robolectric.setupActivity(SettingMainActivity.class);
        waitFor(() -> "10001".equals(screen.userid.getText().toString()));
        assertEquals("小鱼", screen.nicheng_text.getText().toString());
        assertEquals("去填写", screen.changeRealname.getText().toString());
        assertEquals("xiaoyu_wx", screen.wxNumber_text.getText().toString());
        assertEquals("已授权", screen.taobao_shouquan.getText().toString());
        assertEquals("1.0.0", screen.versionName.getText().toString());
        // USERINFO holds the user as JSON, so the test looks for the nickname pair inside that
        // text.
        assertTrue(cachedUser().contains("\"nickname\":\"小鱼\""));

        tap(screen.findViewById(R.id.changeNickname));
        // Two spaces count as empty, so the nickname is refused with a toast.
        answerDialog("  ");
        assertEquals("昵称不能为空", lastToast());
        tap(screen.findViewById(R.id.changeNickname));
        answerDialog("大鱼");
        // A saved nickname appears on screen, on the server and in the cached JSON.
        waitFor(() -> "修改成功".equals(lastToast()));
        assertEquals("大鱼", screen.nicheng_text.getText().toString());
        assertEquals("大鱼", server.state.user(10001).get("nickname"));
        assertTrue(cachedUser().contains("\"nickname\":\"大鱼\""));

        tap(screen.changeRealname);
        answerDialog("李小鱼");
        waitFor(() -> "李小鱼".equals(screen.realname_text.getText().toString()));
        assertEquals("修改", screen.changeRealname.getText().toString());

        tap(screen.findViewById(R.id.weixNumber_layout));
        // Result code 2 with a wx_number extra is delivered to the intent that was started for a
        // result, and the screen then shows the returned number.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 2,
                new Intent().putExtra("wx_number", "yu_2"));
        assertEquals("yu_2", screen.wxNumber_text.getText().toString());
    }

    @Test
    public void cacheUpdateAndLogout() throws Exception {
        // 2048 zero bytes in a subfolder of the cache directory show as 2.00KB (2048 / 1024);
        // clearing deletes the file and shows 0.00KB.
        File cached = new File(app.getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingMainActivity screen = Robolectric.setupActivity(SettingMainActivity.class);
        assertEquals("2.00KB", screen.totalcachesize.getText().toString());
        tap(screen.findViewById(R.id.setting_clear));
        assertFalse(cached.exists());
        assertEquals("0.00KB", screen.totalcachesize.getText().toString());

        // The server offers 1.0.1 against the app's 1.0.0, so the update check reports a new
        // version.
        tap(screen.findViewById(R.id.checkappupdate));
        waitFor(() -> "发现新版本1.0.1".equals(lastToast()));

        // The test waits for USERINFO to be filled first, so the empty value after logout shows
        // that logout cleared it.
        waitFor(() -> !cachedUser().isEmpty());
        tap(screen.findViewById(R.id.exit_login));
        assertEquals("", cachedUser());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingRowsOpenTheirDestinations() throws Exception {
        SettingMainActivity screen = Robolectric.setupActivity(SettingMainActivity.class);
        tap(screen.setting_ip);
        assertEquals(".myselft.setting.SettingIpActivity", opened(screen));
        tap(screen.findViewById(R.id.weixNumber_layout));
        assertEquals(".myselft.setting.WeixNumberActivity", opened(screen));
        tap(screen.findViewById(R.id.privacy_settings_layout));
        assertEquals(".myselft.setting.PrivacySettingsActivity", opened(screen));
        tap(screen.findViewById(R.id.chagedPWD));
        assertEquals("http://test.example/dist/#/chagedPWD", opened(screen));
        // No WeChat package is registered in this test, so binding stops at the install prompt.
        tap(screen.findViewById(R.id.bingding_wx_layout));
        assertEquals("请先安装微信", lastToast());
    }

    @Test
    public void newSettingsScreenClearsTheCacheEditsTheRealNameAndOpensAccountSecurity() throws Exception {
        MySettingMainActivity screen = Robolectric.setupActivity(MySettingMainActivity.class);
        waitFor(() -> "10001".equals(screen.tvUserid.getText().toString()));
        assertEquals(View.VISIBLE, screen.rl_userid.getVisibility());
        TextView clear = screen.findViewById(R.id.tv_clear);
        assertEquals("清除", clear.getText().toString());
        // A width above zero shows that the clear label was laid out.
        assertTrue(clear.getWidth() > 0);
        tap(clear);
        assertEquals("0.00KB", screen.tvCacheValue.getText().toString());

        // The real-name dialog saves to the server as well as to the screen.
        tap(screen.findViewById(R.id.rl_realname));
        answerDialog("李大鱼");
        waitFor(() -> "李大鱼".equals(screen.tvRealname.getText().toString()));
        assertEquals("李大鱼", server.state.user(10001).get("realname"));

        tap(screen.findViewById(R.id.rl_accountnumber));
        assertEquals(".myselft.setting.MyAccountnumberSafeActivity", opened(screen));
        tap(screen.findViewById(R.id.rl_feedback));
        assertEquals("http://test.example/dist/#/feedback", opened(screen));
    }

    @Test
    public void accountSecurityShowsCachedStatesAndOpensRows() throws Exception {
        // USERINFO is seeded before the activity starts because the screen reads its states from
        // it: wx_bind "1" shows bound, an empty alipay shows unbound, and tb_auth "0" shows
        // unauthorized.
        SharedPreferencesUtils.put(app, "USERINFO", "{\"wx_bind\":\"1\",\"alipay\":\"\",\"mobile\":\"13800000001\",\"tb_auth\":\"0\"}");
        MyAccountnumberSafeActivity screen = Robolectric.setupActivity(MyAccountnumberSafeActivity.class);
        assertEquals("已绑定", screen.tvWx.getText().toString());
        assertEquals("未绑定", screen.tvZfb.getText().toString());
        assertEquals("13800000001", screen.tvMobile.getText().toString());
        assertEquals("未授权", screen.tvTbAuth.getText().toString());

        tap(screen.findViewById(R.id.rl_pay_pwd));
        assertEquals("http://test.example/dist/#/setTransactionPWD", opened(screen));
        // Taobao authorisation without Taobao installed ends at the install prompt.
        tap(screen.findViewById(R.id.rl_tb_auth));
        assertEquals("请先安装淘宝", lastToast());
    }
}
