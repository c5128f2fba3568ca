/*
 * A started service that does no work per command and cannot be bound; startService() just
 * launches it.
 */
package com.callario.chuangshanjia.locker.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The ads' background service, kept running once started.
 */
public class LockerService extends Service {

    public static void startService(Context context) {
        context.startService(new Intent(context, LockerService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it, with a null
        // intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
