/*
 * Robolectric tests for WeixNumberActivity and PrivacySettingsActivity against the test server.
 * The WeChat test edits and submits the number, then checks it on the server, in USERINFO and in
 * the activity result. The privacy tests tap switches and check that each one matches a server
 * flag, where checked goes with "0". They also check that a failed request, whether from an error
 * code or from no connection, leaves the switch as it was.
 */
package com.by.yuquan.app.myselft.setting;

import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.ServerTestCase;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.by.yuquan.app.TestSupport.lastToast;
import static com.by.yuquan.app.TestSupport.tap;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest extends ServerTestCase {
    /**
     * Reads a flag from the second entry of the server's user list under the state lock, since the
     * server's thread uses the same list.
     */
    private Object userFlag(String flag) {
        synchronized (server.state) {
            return server.state.users.get(1).get(flag);
        }
    }

    @Test
    public void weChatNumberIsSavedOnTheServerAndReturned() throws Exception {
        // Seeded so that the field starts with the cached number.
        SharedPreferencesUtils.put(app, "USERINFO", "{\"uid\":10001,\"wx_number\":\"xiaoyu_wx\"}");
        WeixNumberActivity screen = Robolectric.setupActivity(WeixNumberActivity.class);
        assertEquals("xiaoyu_wx", screen.weixNumber.getText().toString());

        // The clear icon shows while the field has text and hides once the field is emptied.
        screen.weixNumber.setText("x");
        assertEquals(View.VISIBLE, screen.clearEdit.getVisibility());
        tap(screen.clearEdit);
        assertEquals("", screen.weixNumber.getText().toString());
        assertEquals(View.GONE, screen.clearEdit.getVisibility());
        tap(screen.findViewById(R.id.submit));
        assertEquals("微信号不能为空", lastToast());

        screen.weixNumber.setText("new_wx");
        tap(screen.findViewById(R.id.submit));
        // Finishing marks the end of the save, so the checks that follow wait on it.
        waitFor(screen::isFinishing);

        assertEquals("new_wx", server.state.user(10001).get("wx_number"));
        assertTrue(String.valueOf(SharedPreferencesUtils.get(app, "USERINFO", "")).contains("\"wx_number\":\"new_wx\""));
        ShadowActivity shadow = shadowOf(screen);
        // The screen answers with result code 2 and the new number in wx_number.
        assertEquals(2, shadow.getResultCode());
        assertEquals("new_wx", shadow.getResultIntent().getStringExtra("wx_number"));
    }

    @Test
    public void privacySwitchesFollowAndSetTheServerFlags() throws Exception {
        PrivacySettingsActivity screen = Robolectric.setupActivity(PrivacySettingsActivity.class);
        // Once the server flags load, sbIosDdyc is checked and sbIosGrxxyc is not.
        waitFor(() -> screen.sbIosDdyc.isChecked());
        assertFalse(screen.sbIosGrxxyc.isChecked());

        tap(screen.sbIosGrxxyc);
        // Turning the switch on writes "0" to its flag on the server.
        waitFor(() -> "0".equals(userFlag("if_show_user")));
        assertTrue(screen.sbIosGrxxyc.isChecked());
    }

    @Test
    public void refusedPrivacyChangePutsTheSwitchBack() throws Exception {
        PrivacySettingsActivity screen = Robolectric.setupActivity(PrivacySettingsActivity.class);
        waitFor(() -> screen.sbIosDdyc.isChecked());
        // an API version the server does not know: it answers with a non-zero code
        Url.getInstance().API_URL = server.url() + "/api/v0/";

        tap(screen.sbIosDdyc);
        waitFor(() -> "设置失败,请重试".equals(lastToast()));
        // After the refused change, both the switch and the server flag stay as they were.
        assertTrue(screen.sbIosDdyc.isChecked());
        assertEquals("0", server.state.user(10001).get("if_show_order"));

        // no server answers at all
        Url.getInstance().API_URL = "http://localhost:1/api/";
        tap(screen.sbIosGrxxyc);
        waitFor(() -> !screen.sbIosGrxxyc.isChecked());
    }
}
