/*
 * Keeps the signed-in user's profile in userInfo, filled from the server by loadUserInfo and
 * mirrored as JSON text in shared preferences under "USERINFO". Subclasses bind their views, call
 * loadUserInfo, and draw the map in showUserInfo, which runs again after every local change.
 * MySelfService replies arrive on a pool thread, so each callback posts to the main-thread handler
 * before it touches the map or any view. The edit helpers follow one order: change the server,
 * then the map, then the cache, then redraw. The cache-size, update-check and logout helpers need
 * no user data.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

/**
 * What the two settings screens share: the signed-in user's info from the server (cached under
 * "USERINFO"), editing a user field, the cache size and clearing it, checking for an update and
 * logging out.
 */
public abstract class BaseSettingActivity extends BaseActivity {
    /**
     * Tags the WeChat-number request so onActivityResult can tell its result apart from any other.
     */
    private static final int REQUEST_WX_NUMBER = 1;

    /**
     * Android builds the activity on the main thread, so this handler runs posted work there,
     * where views may be touched.
     */
    protected final Handler handler = new Handler();
    /**
     * Holds the "data" object of the last user/info reply. It starts empty, so userField gives ""
     * before any reply arrives. A load replaces it whole, while edits patch single keys.
     */
    protected HashMap userInfo = new HashMap();

    /** Shows the user's info once it has arrived (or changed). */
    protected abstract void showUserInfo();

    protected void loadUserInfo() {
        MySelfService.getInstance(this).getUserInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // MySelfService calls success on a pool thread, so the map update and the redraw
                // are moved onto the main thread.
                handler.post(() -> {
                    // The parsed code comes back as a Long, so it is compared as text: a reply
                    // code of 0 gives "0". If data is null or a list, the reply is ignored and the
                    // earlier info stays.
                    if ("0".equals(String.valueOf(msg.get("code"))) && msg.get("data") instanceof HashMap) {
                        userInfo = (HashMap) msg.get("data");
                        cacheUserInfo();
                        showUserInfo();
                    }
                });
            }

            // A failed request changes neither userInfo nor the screen.
            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    private void cacheUserInfo() {
        // The data is saved as JSON so MyAccountnumberSafeActivity can read it back with Gson.
        // Each save overwrites the earlier copy.
        SharedPreferencesUtils.put(this, "USERINFO", new Gson().toJson(userInfo));
    }

    /**
     * A missing key or a JSON null gives "". Any other value gives its text, e.g. a uid of Long
     * 1024 gives "1024".
     */
    protected String userField(String field) {
        Object value = userInfo.get(field);
        return value == null ? "" : String.valueOf(value);
    }

    /** Opens WeixNumberActivity; the number it hands back (result 2) is shown. */
    protected void editWxNumber() {
        startActivityForResult(new Intent(this, WeixNumberActivity.class), REQUEST_WX_NUMBER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All the checks must pass: request code 1, result code 2 and a non-empty extra. Only the
        // in-memory map is changed here; the server and the cached copy are left as they were.
        if (requestCode == REQUEST_WX_NUMBER && resultCode == 2 && data != null
                && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            userInfo.put("wx_number", data.getStringExtra("wx_number"));
            showUserInfo();
        }
    }

    protected String versionName() {
        try {
            // If the package manager cannot find this package, the result is "".
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Asks for a new value of field (nickname or realname), saves it on the server and shows the
     * user's info again; an empty value is refused.
     */
    protected void editUserField(String title, String field) {
        // The box is pre-filled with the current value, which is "" if none is known yet.
        EditText input = new EditText(this);
        input.setText(userField(field));
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String value = input.getText().toString().trim();
                    // The check runs after trimming, so input of spaces alone is refused too. The
                    // dialog still closes, because the positive button dismisses it.
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showCenter(this, title + "不能为空");
                        return;
                    }
                    // Only the edited field carries the new value and the other arguments are
                    // empty strings. For example, setting realname to "A" sends nickname "",
                    // realname "A", and empty avatar, mobile, alipay and wx_number.
                    String nickname = "nickname".equals(field) ? value : "";
                    String realname = "realname".equals(field) ? value : "";
                    MySelfService.getInstance(this).changeUserInfo(nickname, "", realname, "", "", "",
                            new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                                @Override
                                public void success(HashMap msg) {
                                    handler.post(() -> {
                                        if (!"0".equals(String.valueOf(msg.get("code")))) {
                                            // Inside the anonymous listener a plain this would
                                            // mean the listener, so the activity is named
                                            // outright. On a non-zero code the server's msg is
                                            // shown and nothing local changes.
                                            ToastUtils.showCenter(BaseSettingActivity.this, String.valueOf(msg.get("msg")));
                                            return;
                                        }
                                        // The map and the cache are written only after a code of
                                        // 0, so the screen shows a value only once the server has
                                        // accepted it.
                                        userInfo.put(field, value);
                                        cacheUserInfo();
                                        showUserInfo();
                                        ToastUtils.showCenter(BaseSettingActivity.this, "修改成功");
                                    });
                                }

                                @Override
                                public void fail(HashMap msg) {
                                }
                            }, this));
                }).show();
    }

    protected String cacheSize() {
        long bytes = size(getCacheDir());
        // The sizes use binary units: 524288 bytes gives "512.00KB", and 3145728 bytes reaches the
        // MB branch and gives "3.00MB".
        if (bytes < 1024 * 1024) {
            return String.format("%.2fKB", bytes / 1024.0);
        }
        return String.format("%.2fMB", bytes / 1024.0 / 1024.0);
    }

    private static long size(File file) {
        // Sizes are summed by recursion. A path that is neither a file nor a directory that can be
        // listed (listFiles returns null) counts as 0.
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /** Empties the app's cache and shows its new size. */
    protected void clearCache(TextView sizeView) {
        // Only the contents are removed and the cache directory itself stays. The size is worked
        // out again afterwards, so anything that could not be deleted still counts.
        File[] children = getCacheDir().listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        sizeView.setText(cacheSize());
        ToastUtils.showCenter(this, "清除成功");
    }

    private static void delete(File file) {
        // Children are deleted first, since a directory can be deleted only once it is empty. The
        // boolean that delete returns is ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Asks the server for the latest version and says whether this one is current. */
    protected void checkUpdate() {
        MySelfService.getInstance(this).getAppVersion(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    HashMap latest = (HashMap) msg.get("data");
                    // If the reply has no data, nothing is shown.
                    if (latest == null) {
                        return;
                    }
                    long current;
                    try {
                        // versionCode is an int and is widened here. The server's version_code
                        // passes through String.valueOf and then parseLong, so it works whether it
                        // was parsed as a Long or sent as text.
                        current = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        current = 0;
                    }
                    // The check is strictly greater: a server value of 12 against an installed 11
                    // announces version_name, while an equal or lower value reports the app as
                    // current.
                    if (Long.parseLong(String.valueOf(latest.get("version_code"))) > current) {
                        ToastUtils.showCenter(BaseSettingActivity.this, "发现新版本" + latest.get("version_name"));
                    } else {
                        ToastUtils.showCenter(BaseSettingActivity.this, "已是最新版本");
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    /** Logs out: the cached user is removed and the screen left. */
    protected void logout() {
        // Only the cached user is removed and this screen closed. No server call is made.
        SharedPreferencesUtils.remove(this, "USERINFO");
        finish();
    }
}
