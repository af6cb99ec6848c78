package com.sylelin.cloudlearn.utils;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

/**
 * Downloads a new version of the app with the system DownloadManager and opens the installer when
 * the download has finished. The id of the running download is kept in shared preferences, so the
 * completion receiver (registered by the main screen while it is resumed) still recognises it
 * after the screen has been recreated.
 */
public class AppInnerDownLoaderUtils {

    private static final String PREFS_NAME = "app_inner_download";
    private static final String KEY_DOWNLOAD_ID = "downloadId";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private static BroadcastReceiver sReceiver;
    private static Context sRegisteredContext;

    private AppInnerDownLoaderUtils() {
    }

    /**
     * The app's label as shown in the launcher; used as the start of the apk file name.
     */
    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        CharSequence label = applicationInfo.loadLabel(packageManager);
        return label == null ? context.getPackageName() : label.toString();
    }

    /**
     * Starts downloading url into the public Download folder as fileName. The notification shows
     * the app name as title and description as text, and stays after completion. With wifiOnly
     * the download waits for a Wi-Fi connection. A file of the same name left from an earlier
     * download is deleted first, so the installer gets the new one.
     */
    public static void initDownMessage(Context context, String fileName, String description, String url, boolean wifiOnly) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null || url == null || url.length() == 0) {
            return;
        }
        java.io.File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        java.io.File old = new java.io.File(dir, fileName);
        if (old.exists()) {
            old.delete();
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(wifiOnly
                ? DownloadManager.Request.NETWORK_WIFI
                : DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(getAppName(context));
        request.setDescription(description);
        request.setMimeType(APK_MIME_TYPE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        long id = downloadManager.enqueue(request);
        prefs(context).edit().putLong(KEY_DOWNLOAD_ID, id).apply();
        Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
    }

    /**
     * Listens for finished downloads on behalf of the given context. A second call for the same
     * context does nothing; a call for another one moves the listener to it.
     */
    public static void registerReceiver(Context context) {
        if (sReceiver != null && sRegisteredContext == context) {
            return;
        }
        unRegisterReceiver(context);
        sReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                long expected = prefs(ctx).getLong(KEY_DOWNLOAD_ID, -1L);
                if (id == -1L || id != expected) {
                    return;
                }
                prefs(ctx).edit().remove(KEY_DOWNLOAD_ID).apply();
                onDownloadFinished(ctx, id);
            }
        };
        sRegisteredContext = context;
        context.registerReceiver(sReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Stops listening; safe to call when nothing is registered.
     */
    public static void unRegisterReceiver(Context context) {
        if (sReceiver == null) {
            return;
        }
        Context owner = sRegisteredContext != null ? sRegisteredContext : context;
        try {
            owner.unregisterReceiver(sReceiver);
        } catch (IllegalArgumentException ignored) {
            // Already unregistered by the system together with its context.
        }
        sReceiver = null;
        sRegisteredContext = null;
    }

    /**
     * Opens the package installer for a successful download, or tells the user it failed.
     */
    private static void onDownloadFinished(Context context, long id) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return;
        }
        int status = DownloadManager.STATUS_FAILED;
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cursor.close();
            }
        }
        if (status != DownloadManager.STATUS_SUCCESSFUL) {
            Toast.makeText(context, "新版本下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri apkUri = downloadManager.getUriForDownloadedFile(id);
        if (apkUri == null) {
            Toast.makeText(context, "新版本下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apkUri, APK_MIME_TYPE);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The download provider's content Uri is readable by the installer through this grant.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(install);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到安装程序", Toast.LENGTH_SHORT).show();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
