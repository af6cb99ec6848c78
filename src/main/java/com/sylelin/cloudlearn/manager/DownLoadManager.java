/*
 * Downloads a file from a DownloadInfo's remote URL into a folder on external storage and records
 * finished downloads in a static map keyed by that URL. uploadMp3 checks the target path, stores
 * it on the DownloadInfo, then streams the body to disk on an OkHttp worker thread. The map entry
 * is added only after the file is flushed, and every map access holds the class lock.
 */
package com.sylelin.cloudlearn.manager;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadManager {
    private static HashMap<String, DownloadInfo> sLessonCache = new HashMap<>();

    public static synchronized boolean isHasLocalCache(String url) {
        return sLessonCache.containsKey(url);
    }

    public static synchronized DownloadInfo getLocalCache(String url) {
        if (isHasLocalCache(url)) {

            return sLessonCache.get(url);

        } else {
            return null;
        }
    }

    /**
     * Returns at once; each outcome arrives through callBack, and every onFail uses code -1. The
     * two early failures run on the caller's thread, while every later callback runs on an OkHttp
     * worker thread, not the main thread.
     */
    public static void uploadMp3(final DownloadInfo downloadInfo, final CallBack callBack) {
        if (!canSaveMp3()) {
            callBack.onFail(-1, "不能保存MP3");
            return;
        }
        final String lessonPath = createLessonPath(downloadInfo);
        if (lessonPath == null) {
            callBack.onFail(-1, "下载音频文件失败");
            return;
        }
        downloadInfo.setLocalPath(lessonPath);
        final File file = new File(lessonPath);

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(downloadInfo.getRemotePath()).build();
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFail(-1, "下载音频文件失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status counts as failure, and the response is closed unread to release
                // its connection.
                if (!response.isSuccessful()) {
                    response.close();
                    callBack.onFail(-1, "下载音频文件失败");
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    // Copies in 2048-byte chunks until read returns -1, writing only the ch bytes
                    // actually read; a 5000-byte body is written as 2048, 2048 and 904.
                    while (true) {
                        int ch = is.read(buf);
                        if (ch == -1) {
                            break;
                        }
                        fos.write(buf, 0, ch);
                    }
                    fos.flush();

                    // Same monitor as the static synchronized lookups, so the put cannot
                    // interleave with them.
                    synchronized (DownLoadManager.class) {
                        sLessonCache.put(downloadInfo.getRemotePath(), downloadInfo);
                    }

                    callBack.onSuccess(downloadInfo);

                } catch (IOException e) {
                    callBack.onFail(-1, "下载音频文件失败");
                } finally {
                    if (is != null) {
                        is.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                }
            }
        });

    }

    /**
     * Target is <external storage root>/云学社/ plus the file name, or the local path when no file
     * name is set. Returns null when that resolves outside the folder: a file name "../x.mp3"
     * canonicalizes to the storage root and is rejected.
     */
    private static String createLessonPath(DownloadInfo downloadInfo) {
        String pathDir = Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/云学社";
        File fileDir = new File(pathDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String path = pathDir + "/" + (downloadInfo.getFileName() != null ? downloadInfo.getFileName() : downloadInfo.getLocalPath());
        return isInsideDir(fileDir, new File(path)) ? path : null;
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator limits the prefix match to real children, so a sibling such
            // as 云学社2 fails; any error while resolving counts as outside.
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean canSaveMp3() {
        return true;
    }

    public static class DownloadInfo {
        private String localPath;
        private String remotePath;
        private String fileName;

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public String getRemotePath() {
            return remotePath;
        }

        public void setRemotePath(String remotePath) {
            this.remotePath = remotePath;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

    public interface CallBack {
        void onFail(int code, String message);

        void onSuccess(DownloadInfo downloadInfo);
    }

}
