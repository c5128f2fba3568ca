/*
 * Copies ad identifiers from private preferences into static fields and, when an app ID is
 * present, starts the locker service, the task manager and the ad SDK. Constructing the object
 * runs the whole sequence; init can also be called directly.
 */
package com.callario.chuangshanjia;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.callario.chuangshanjia.config.TTAdManagerHolder;
import com.callario.chuangshanjia.locker.service.LockerService;
import com.callario.chuangshanjia.locker.task.ExecuteTaskManager;

public class AdUtils {
    private static String TAG = "chuangshanjia_adutils";

    public static int AGE;
    public static String APPID = "";
    public static String APPNAME = "陀螺世界";
    public static String OPENSCEENADS_ID = "";
    public static String EXCITATION_VIDEO_ID = "";
    public static String PROCESS_NAME_CSJ = "process_name_csj";

    public AdUtils(Context context){
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        // Missing keys default to empty strings, so these fields are not set to null here.
        APPID = sp.getString("chuanshanjia_appid","");
        OPENSCEENADS_ID = sp.getString("chuanshanjia_open_screen","");
        EXCITATION_VIDEO_ID = sp.getString("chuanshanjia_excitation_video","");

        Log.i("AdUtils","---------------应用ID"+APPID+",开屏广告="+OPENSCEENADS_ID+",激励视频="+EXCITATION_VIDEO_ID);

        // An empty ID or the literal text null skips all initialization, leaving the service and
        // SDK unstarted.
        if (!TextUtils.isEmpty(APPID) && !"null".equals(APPID)){
            init(context);
        }
    }

    /**
     * Starts the three parts in this order and has no guard of its own against repeated calls.
     */
    public static void init(Context context){
        LockerService.startService(context);
        ExecuteTaskManager.getInstance().init();

        //广告初始化
        TTAdManagerHolder.init(context);
    }
}
