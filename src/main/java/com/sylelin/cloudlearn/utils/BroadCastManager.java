package com.sylelin.cloudlearn.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the app's own broadcasts, such as "backMain" from the left menu. The receivers (e.g.
 * MainActivity) register with Context.registerReceiver, so the intent goes out through
 * Context.sendBroadcast and is limited to this app's package.
 */
public class BroadCastManager {

    private static final BroadCastManager INSTANCE = new BroadCastManager();

    private BroadCastManager() {
    }

    public static BroadCastManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing when the context is null, e.g. a fragment no longer attached to its activity.
     */
    public void sendBroadCast(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
