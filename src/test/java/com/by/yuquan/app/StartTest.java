/*
 * Robolectric tests of start-up: the launcher list, the server-address screen, and the ad setup
 * that Application.onCreate performs from stored preferences. Calling app.onCreate() again stands
 * in for a fresh app start, which reads back what earlier steps saved to the "share_data"
 * preferences. Taps go through TestSupport.tap, which waits out the 500 ms click guard.
 */
package com.by.yuquan.app;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.stub.StubServer;
import com.callario.chuangshanjia.AdUtils;
import com.callario.chuangshanjia.config.TTAdManagerHolder;
import com.callario.chuangshanjia.locker.service.LockerService;
import com.callario.chuangshanjia.locker.task.ExecuteTaskManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.by.yuquan.app.TestSupport.lastToast;
import static com.by.yuquan.app.TestSupport.tap;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherRowsOpenTheTopLevelScreens() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        // The launcher's list is the first child of its content view.
        ListView list = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        Intent[] screens = launcher.screens();
        // There is one list row per intent that screens() returns.
        assertEquals(screens.length, list.getAdapter().getCount());
        for (int row = 0; row < screens.length; row++) {
            list.performItemClick(null, row, row);
            // Intent has no value equality, so each started intent is compared by its URI form.
            assertEquals(screens[row].toUri(0), shadowOf(launcher).getNextStartedActivity().toUri(0));
        }
        assertEquals(SettingMainActivity.class.getName(), screens[0].getComponent().getClassName());
    }

    @Test
    public void customServerAddressIsSavedAndRestoredAtStart() throws Exception {
        SettingIpActivity screen = Robolectric.setupActivity(SettingIpActivity.class);
        // With nothing saved yet, the preset choice is checked and the custom-address fields are
        // hidden. The H5 field shows Url's default page address.
        assertTrue(screen.ceshi.isChecked());
        assertEquals(View.GONE, screen.zidingyi_layout.getVisibility());
        assertEquals("http://test.example/dist/#", screen.h5Url.getText().toString());

        // Checking the custom option clears the preset one and shows the address fields.
        screen.zidingyi.setChecked(true);
        assertFalse(screen.ceshi.isChecked());
        assertEquals(View.VISIBLE, screen.zidingyi_layout.getVisibility());
        screen.serviceUrl.setText("http://localhost:9999");
        screen.h5Url.setText("http://localhost:9999/h5/#");
        tap(screen.findViewById(R.id.submit));

        assertEquals("修改成功", lastToast());
        assertEquals("http://localhost:9999", Url.getInstance().BASEURL);
        // API_URL is derived from the new BASEURL plus "/api/".
        assertEquals("http://localhost:9999/api/", Url.getInstance().API_URL);
        assertEquals("http://localhost:9999/h5/#", Url.getInstance().BASE_HTML_URL);

        // A newly opened screen restores the custom choice and address from preferences.
        SettingIpActivity reopened = Robolectric.setupActivity(SettingIpActivity.class);
        assertTrue(reopened.zidingyi.isChecked());
        assertEquals("http://localhost:9999", reopened.serviceUrl.getText().toString());

        // Overwriting the singleton's fields before restarting proves that start-up rebuilds them
        // from saved preferences and not from memory.
        Url.getInstance().BASEURL = "http://test.example";
        Url.getInstance().BASE_HTML_URL = "";
        app.onCreate();
        assertEquals("http://localhost:9999/api/", Url.getInstance().API_URL);
        assertEquals("http://localhost:9999/h5/#", Url.getInstance().BASE_HTML_URL);
    }

    @Test
    public void presetChoiceReplacesTheCustomOne() throws Exception {
        // ip_state 3 is the saved custom choice, the same value TestSupport uses, so the address
        // fields start visible.
        SharedPreferencesUtils.put(app, "ip_state", 3);
        SettingIpActivity screen = Robolectric.setupActivity(SettingIpActivity.class);
        assertEquals(View.VISIBLE, screen.zidingyi_layout.getVisibility());

        screen.zhengshi.setChecked(true);
        assertFalse(screen.zidingyi.isChecked());
        assertEquals(View.GONE, screen.zidingyi_layout.getVisibility());
        tap(screen.findViewById(R.id.submit));

        assertEquals("http://prod.example", Url.getInstance().BASEURL);
        // Choosing the production preset saves ip_state 1, replacing 3. The 2 is only the default
        // for a missing key.
        assertEquals(1, SharedPreferencesUtils.get(app, "ip_state", 2));
    }

    @Test
    public void serverAdIdsAreStoredAndStartTheAdsAtTheNextStart() throws Exception {
        // The first start points the app at the stub server, which then supplies the ad ids. No
        // ids are stored yet, so no service starts.
        StubServer server = TestSupport.startServerAndApp();
        assertNull(shadowOf(app).getNextStartedService());
        String videoId = String.valueOf(server.state.app.get("chuanshanjia_excitation_video"));
        // The reply is handled on the main looper, so the test waits until the video id has been
        // written to preferences.
        waitFor(() -> videoId.equals(SharedPreferencesUtils.get(app, "chuanshanjia_excitation_video", "")));
        server.stop();
        // This second start reads the stored ids without any server, so everything below comes
        // from preferences alone.
        app.onCreate();

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LockerService.class.getName(), service.getComponent().getClassName());
        assertEquals(server.state.app.get("chuanshanjia_appid"), TTAdManagerHolder.get().appId);
        assertEquals(videoId, AdUtils.EXCITATION_VIDEO_ID);
        CountDownLatch ran = new CountDownLatch(1);
        // execute() throws unless init() ran during start-up, so the latch counting down shows
        // that the executor was set up and that its thread runs tasks.
        ExecuteTaskManager.getInstance().execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void missingOrNullAdIdStartsNothing() {
        // The first start has no stored app id. The second stores the text "null", which is also
        // what SharedPreferencesUtils.put writes for a null value. Neither may start the service.
        app.onCreate();
        SharedPreferencesUtils.put(app, "chuanshanjia_appid", "null");
        app.onCreate();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
