/*
 * Shows one PDF whose remote path and name arrive as the path and name extras. Once the storage
 * permission is held or granted, it hands both to DownLoadManager.uploadMp3 while a progress
 * dialog shows. On success it renders, in the PDFView, the file at the local path the callback
 * reports; on failure or a render error it closes. Refusing the permission closes the screen as
 * well.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.manager.DownLoadManager;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * PDF显示界面：下载文件后显示
 */

public class PDFViewActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_pdf_title)
    TextView tvPdfTitle;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * Both are read from the launching intent in initView and do not change apart from the added
     * .pdf suffix; loadMessage reads them once the permission is in place.
     */
    private String path;
    private String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        name = intent.getStringExtra("name");
        // The title is fixed text; the name extra is not shown on screen.
        tvPdfTitle.setText("打卡题目");
        // name must be non-null or endsWith throws. A name without the suffix gets it added, so
        // quiz becomes quiz.pdf and quiz.pdf is kept, while report.PDF becomes report.PDF.pdf
        // because the check is case-sensitive. Both branches then check the permission.
        if (name.endsWith(".pdf")) {
            getRequiresPermission();
        } else {
            name = name + ".pdf";
            getRequiresPermission();
        }
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    private void loadMessage() {
        // Only the remote path and file name are set here; loadData later reads the local path
        // from the info that the success callback passes back.
        DownLoadManager.DownloadInfo downloadInfo = new DownLoadManager.DownloadInfo();
        downloadInfo.setRemotePath(path);
        downloadInfo.setFileName(name);
        load(downloadInfo);
    }

    /**
     * 获取读取sd卡权限
     */
    private void getRequiresPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The request code 1 used here is not checked in onPermissionsGranted, which calls
        // loadMessage for any code.
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadMessage();
        } else {
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法查看文件~~）",
                    1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //获取读取sd卡权限成功的逻辑
        loadMessage();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // After the toast, a refusal ends the screen with the exit animation.
        Toast.makeText(this, "权限获取失败~", Toast.LENGTH_SHORT).show();
        finish();
        setActivityOutAnim();
    }

    private void load(DownLoadManager.DownloadInfo downloadInfo){
        // The dialog stays up until one of the two callbacks hides it. runOnUiThread keeps the
        // dialog and view work on the main thread whatever thread the callback arrives on.
        showProgressDialog("正在解析文件");
        DownLoadManager.uploadMp3(downloadInfo, new DownLoadManager.CallBack() {
            @Override
            public void onSuccess(final DownLoadManager.DownloadInfo downloadInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(downloadInfo);
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure closes the screen without setActivityOutAnim, unlike the back
                        // paths.
                        hideProgressDialog();
                        showToast("文件解析失败，请检查网络后重试。");
                        finish();
                    }
                });
            }
        });
    }

    private void loadData(DownLoadManager.DownloadInfo downloadInfo){
        // The file is opened from the reported local path; if that path is null, the File
        // constructor throws NullPointerException.
        File mCheckPDFFile = new File(downloadInfo.getLocalPath());
        // Pages scroll vertically, double tap is off and display starts at page 0; the load and
        // page-change listeners do nothing.
        pdfView.fromFile(mCheckPDFFile)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(false)
                .defaultPage(0)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {

                    }
                }) // called after document is loaded and starts to be rendered
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        // A render error closes the screen without a toast.
                        finish();
                    }
                })
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .spacing(0) // in dp
                .load();
    }
}
