/*
 * A service that does nothing: onBind returns null, so no client can bind to it.
 */
package com.sylelin.cloudlearn;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推的推送服务 (交给 PushManager.initialize), 本身不做任何事
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
