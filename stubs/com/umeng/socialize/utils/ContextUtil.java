// Stand-in for umeng share (com.umeng.socialize), which no registry serves: only the members this app calls.
package com.umeng.socialize.utils;

import android.app.ActivityThread;
import android.app.Application;

public final class ContextUtil {

    private ContextUtil() {
    }

    /** The package name of the running application. */
    public static String getPackageName() {
        Application application = ActivityThread.currentApplication();
        return application == null ? null : application.getPackageName();
    }
}
