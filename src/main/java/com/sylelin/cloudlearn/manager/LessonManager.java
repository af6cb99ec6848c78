/*
 * Fetches a lesson's lyric data and MP3 URL through Retrofit, downloads the MP3 to external
 * storage, and caches the finished lesson in a static map keyed by module followed by id.
 * uploadLesson runs the API call on the Rx io scheduler and receives the result on the main
 * thread. It then hands a filled LessonInfo to uploadMp3, which streams the audio to disk on an
 * OkHttp worker thread. The map entry is written only after the file is flushed, and reads and
 * writes share the class lock.
 */
package com.sylelin.cloudlearn.manager;

import android.os.Environment;

import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.LessonSynchronousLrcBean;
import com.sylelin.cloudlearn.beans.LessonSynchronousPlaylist;
import com.sylelin.cloudlearn.beans.structure.EnglishSynchronousLessonDetailStructure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LessonManager {
    /**
     * Key is module + id with no separator, e.g. module "unit" and id "3" give "unit3"; the type
     * argument of the lookups must therefore be the module.
     */
    private static HashMap<String, LessonInfo> sLessonCache = new HashMap<>();

    public static synchronized boolean isHasLocalCache(String type, String id) {
        return sLessonCache.containsKey(type + id);
    }

    public static synchronized LessonInfo getLocalCache(String type, String id) {
        if (isHasLocalCache(type, id)) {

            return sLessonCache.get(type + id);

        } else {
            return null;
        }
    }

    /**
     * Callbacks come from two threads: onFail for a network error or missing rows is delivered on
     * the main thread, while the download's onSuccess and onFail come from an OkHttp worker
     * thread. The service takes id before module.
     */
    public static void uploadLesson(Retrofit retrofit, final String module, final String id, final CallBack callBack) {

        LessonApiService lessonApiService = retrofit.create(LessonApiService.class);
        lessonApiService.getEnglishSynchronousLesson(id, module)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnglishSynchronousLessonDetailStructure>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFail(-1, "网络错误" + e.getMessage());
                    }

                    @Override
                    public void onNext(EnglishSynchronousLessonDetailStructure english) {
                        // Null rows means the server returned no such lesson; otherwise its lyrics
                        // and MP3 URL fill a new LessonInfo, which is cached only once its audio
                        // is saved.
                        LessonSynchronousLrcBean lrcBean = english.getRows();
                        if (lrcBean != null) {
                            LessonInfo lessonInfo = new LessonInfo();
                            lessonInfo.setId(id);
                            lessonInfo.setModule(module);
                            lessonInfo.setLrc(lrcBean.getLrc());
                            lessonInfo.setRemotePath(lrcBean.getMp3());
                            uploadMp3(lessonInfo, callBack);
                        } else {
                            callBack.onFail(-1, "没有相关课程");
                        }
                    }
                });
    }

    private static void uploadMp3(final LessonInfo lessonInfo, final CallBack callBack) {
        // 放在另起线程异步开启，直接返回
        if (!canSaveMp3()) {
            callBack.onFail(-1, "不能保存MP3");
            return;
        }
        // The path depends only on module and id, so downloading the same lesson again overwrites
        // the same file.
        final String lessonPath = createLessonPath(lessonInfo);
        if (lessonPath == null) {
            callBack.onFail(-1, "下载音频文件失败");
            return;
        }
        lessonInfo.setLocalPath(lessonPath);
        final File file = new File(lessonPath);

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(lessonInfo.getRemotePath()).build();
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFail(-1, "下载音频文件失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;
                try {
                    // On a non-2xx status the body is closed unread to free the connection;
                    // returning inside try still runs finally, where both streams are still null.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        callBack.onFail(-1, "下载音频文件失败");
                        return;
                    }
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    // Copies in 2048-byte chunks until read returns -1; a 5000-byte body is
                    // written as 2048, 2048 and 904 bytes.
                    while (true) {
                        int ch = is.read(buf);
                        if (ch == -1) {
                            break;
                        }
                        fos.write(buf, 0, ch);
                    }
                    fos.flush();

                    // Same monitor as the static synchronized lookups, so they never read the map
                    // mid-update.
                    synchronized (LessonManager.class) {
                        sLessonCache.put(lessonInfo.getModule() + lessonInfo.getId(), lessonInfo);
                    }

                    callBack.onSuccess(lessonInfo);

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

    private static String createLessonPath(LessonInfo lessonInfo) {
        String pathDir = Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/云学社";
        File fileDir = new File(pathDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Module "unit" and id "3" give <external storage root>/云学社/unit_3.mp3; an id containing
        // "../" can resolve outside the folder, and then isInsideDir fails and null is returned.
        String path = pathDir + "/" + lessonInfo.getModule() + "_" + lessonInfo.getId() + ".mp3";
        return isInsideDir(fileDir, new File(path)) ? path : null;
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator limits the prefix match to true children, so a sibling such
            // as 云学社2 is refused; a canonicalization error counts as outside.
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean canSaveMp3() {
        // Returns true unconditionally, so the guard in uploadMp3 never fails.
        return true;
    }

    public static class LessonInfo {

        private String id;
        private String module;
        private String localPath;
        private String remotePath;
        private List<LessonSynchronousPlaylist> lrc;

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public List<LessonSynchronousPlaylist> getLrc() {
            return lrc;
        }

        public void setLrc(List<LessonSynchronousPlaylist> lrc) {
            this.lrc = lrc;
        }
    }

    public interface CallBack {
        void onFail(int code, String message);

        void onSuccess(LessonInfo lessonInfo);
    }

}
