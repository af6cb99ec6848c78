/*
 * Builds the app-wide Dagger AppComponent once in onCreate, from AppModule and ApiModule, and
 * hands it out through getAppComponent, where BaseActivity fetches it. It then puts a CrashHandler
 * in front of the default uncaught-exception handler. The handler writes the stack trace into the
 * user preferences under "error" and passes the crash on to the handler it replaced, so the
 * process ends as it would have without it.
 */
package com.sylelin.cloudlearn;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.component.AppComponent;
import com.sylelin.cloudlearn.component.DaggerAppComponent;
import com.sylelin.cloudlearn.module.ApiModule;
import com.sylelin.cloudlearn.module.AppModule;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 应用入口: 创建全局的 AppComponent, 并把未捕获的异常存入用户偏好 "error" (NewMainActivity 启动时上传)
 */
public class MyApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule(this))
                .build();
        // Installed after the component is built, so an exception thrown while building it reaches
        // only the previous handler.
        saveCrashes();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * 记录崩溃信息, 然后交给原来的处理器 (结束进程)
     */
    private void saveCrashes() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof CrashHandler) {
            // a new Application in the same process (tests) replaces the old one instead of stacking on it
            previous = ((CrashHandler) previous).previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, previous));
    }

    /**
     * Runs on the crashing thread; previous holds the handler this one replaced and may be null.
     */
    private static class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Context context;
        private final Thread.UncaughtExceptionHandler previous;

        CrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
            this.context = context;
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            try {
                StringWriter writer = new StringWriter();
                // Renders the whole trace, causes included, into one string.
                throwable.printStackTrace(new PrintWriter(writer));
                SharedPreferences preferences = context.getSharedPreferences(Constant.USER_PREFS, Context.MODE_PRIVATE);
                // commit: the process is about to die, so the write must finish here
                preferences.edit().putString("error", writer.toString()).commit();
            } finally {
                // In the finally block, so the crash still reaches the previous handler when the
                // preferences write throws; with no previous handler the method just returns.
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        }
    }
}
