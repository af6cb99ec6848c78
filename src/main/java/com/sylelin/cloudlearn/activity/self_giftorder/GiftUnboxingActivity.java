/*
 * Lets the user post a review of a received gift order with text and up to three photos. On
 * creation it reads the gift and order ids from the launching intent, loads the order's gift rows
 * into a list, and attaches a horizontal photo strip backed by mPhotoList. Photos come from a
 * picker dialog that leads through a permission check to either the camera or the gallery, and
 * each result is compressed before the compressed file is appended to mPhotoList. Submitting sends
 * the text, both ids and every held photo in one multipart upload and closes the screen on
 * success. Leaving by the back button or back key goes through a confirmation dialog whose
 * callback finishes the activity.
 */
package com.sylelin.cloudlearn.activity.self_giftorder;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.adapter.RecyclerStudyCommutyFaTieAdapter;
import com.sylelin.cloudlearn.apis.GiftShoppingApiService;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GiftGoCommentBean;
import com.sylelin.cloudlearn.beans.structure.GiftGoCommentStructure;
import com.sylelin.cloudlearn.component.DaggerGiftUnboxingComponent;
import com.sylelin.cloudlearn.component.GiftUnboxingComponent;
import com.sylelin.cloudlearn.fragment.self.SelfSelectIconFragment;
import com.sylelin.cloudlearn.fragment.self.SelfUnboxingLeaveFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 晒单评价
 */
public class GiftUnboxingActivity extends BaseActivity implements View.OnClickListener,
        BaseRecylerAdapter.ItemClickListener, RecyclerStudyCommutyFaTieAdapter.FaTieDeleteClickListener,
        SelfSelectIconFragment.tabClickListener, SelfUnboxingLeaveFragment.UnboxingCancelListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * 返回按钮
     */
    @BindView(R.id.back)
    ImageView back;
    /**
     * 第一张图片
     */
    @BindView(R.id.gift_img_one)
    ImageView giftImgOne;
    /**
     * 第二张图片
     */
    @BindView(R.id.gift_img_two)
    ImageView giftImgTwo;
    /**
     * 第三张图片
     */
    @BindView(R.id.gift_img_three)
    ImageView giftImgThree;
    /**
     * 添加上传照片
     */
    @BindView(R.id.rl_photo)
    RelativeLayout ivPhotoAdd;
    /**
     * Has no case of its own in onClick, so a tap on it falls to the default branch and hides the
     * soft keyboard.
     */
    @BindView(R.id.tiele)
    LinearLayout tiele;
    /**
     * 提交按钮
     */
    @BindView(R.id.tv_unboxing_submit)
    TextView tvUnboxingSubmit;
    /**
     * Its text is read only when submit is tapped and must be non-empty for the upload to start.
     */
    @BindView(R.id.edt_unboxing_context)
    TextView edtUnboxingContext;
    /**
     * Horizontal strip showing the photos in mPhotoList; its adapter is refreshed after each add
     * or delete.
     */
    @BindView(R.id.image_list)
    RecyclerView imageList;
    /**
     * 待晒单礼品
     */
    @BindView(R.id.lv_unboxing_gift)
    ListView lvUnboxingGift;

    /**
     * 状态栏
     */
    @BindView(R.id.title_view)
    View titleView;
    /**
     * Injected in onCreate before initView runs; used to build both the gift listing service and
     * the upload service.
     */
    @Inject
    Retrofit apiRetrofit;
    /**
     * Injected context used for toasts, adapters and image loading.
     */
    @Inject
    Context appContext;
    /**
     * 订单ID
     */
    private String mOrderId;
    /**
     * 礼品名称
     */
    private String mGiftName;
    /**
     * 礼品图片
     */
    private String mGiftPic;
    /**
     * 照片文件
     */
    private File mPhotoFile;
    /**
     * 存储SD卡路径
     */
    private String mPhotoPath;
    /**
     * 取回图片集合
     */
    private List<File> mPhotoList = new ArrayList<>();
    /**
     * 图片适配
     */
    private RecyclerStudyCommutyFaTieAdapter recyclerStudyCommutyFaTieAdapter;
    /**
     * Built only after the gift listing request succeeds, so it stays null until then.
     */
    private CommonAdapter<GiftGoCommentBean> commentBeanCommonAdapter;
    /**
     * 获取照片的请求码值
     */
    public static final int CAMERA_RESULT = 1;
    /**
     * 相册
     */
    public static final int CODE_GALLERY_REQUEST = 2;

    /**
     * Snapshot of the text field taken at submit time; validated by isTrue and sent as a form
     * part.
     */
    private String mUnboxingContext;
    /**
     * Built in onCreate from the app component and used once to inject this activity.
     */
    GiftUnboxingComponent unboxingComponent;
    /**
     * Read from the "giftId" extra and sent as the prodId part of the upload; null if the extra is
     * absent.
     */
    private String mGiftId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_unboxing);
        // Binding must come before titleView is touched below, since the field is null until then.
        ButterKnife.bind(this);
        // The status bar spacer is hidden below KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }

        unboxingComponent = DaggerGiftUnboxingComponent.builder().appComponent(getAppComponent()).build();
        // Injection must precede initView, which uses apiRetrofit and appContext at once.
        unboxingComponent.inject(this);
        Intent intent = getIntent();
        mGiftId = intent.getStringExtra("giftId");
        // Both ids are read before initView because the listing request is keyed by mOrderId; a
        // missing extra leaves the id null.
        mOrderId = intent.getStringExtra("orderId");


        initView();

        setListener();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reacts only to the press-down of the back key; the dialog's callback decides whether the
        // screen closes.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            new SelfUnboxingLeaveFragment().show(getSupportFragmentManager(), null);
        }
        return false;
    }

    private void initView() {
        // The request runs on the IO scheduler and its result is delivered on the main thread; on
        // success the rows fill the gift list, an errorCode of 1 hands the kill value to noLogin,
        // and any other failure is ignored here.
        apiRetrofit.create(GiftShoppingApiService.class).giftGoComment(mOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftGoCommentStructure>(this, false) {

                    @Override
                    public void onSuccess(GiftGoCommentStructure returnCommonBean) {

                        if (returnCommonBean.getSuccess()) {
                            initListView(returnCommonBean.getRows());
                        } else if (returnCommonBean.getErrorCode() == 1) {
                            noLogin(returnCommonBean.getKill());
                        }
                    }
                });
        // The adapter is created over mPhotoList with this activity as both click and delete
        // listener, so photo deletions arrive in onItemShanchu.
        recyclerStudyCommutyFaTieAdapter = new RecyclerStudyCommutyFaTieAdapter(appContext, mPhotoList, 0,
                this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
        imageList.setLayoutManager(linearLayoutManager);
        imageList.setAdapter(recyclerStudyCommutyFaTieAdapter);
    }

    private void initListView(List<GiftGoCommentBean> rows) {
        // Each row shows the gift's picture through Glide, its name and its price.
        commentBeanCommonAdapter = new CommonAdapter<GiftGoCommentBean>(appContext, rows, R.layout.list_item_gift_unboxing) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, GiftGoCommentBean item) {
                //详细页商品图片信息
                ImageView giftGoGitImg = (ImageView) viewHolder.getView(R.id.unboxing_gift_img);
                //设置商品图片
                GlideUtils.loadImage(appContext, item.getPicture(), giftGoGitImg);
                //设置商品名称
                viewHolder.setText(R.id.unboxing_gift_name, item.getName());
                //设置商品金额
                viewHolder.setText(R.id.unboxing_gift_price, item.getPrice());

            }
        };
        lvUnboxingGift.setAdapter(commentBeanCommonAdapter);
    }

    /**
     * 设置监听
     */
    private void setListener() {
        back.setOnClickListener(this);
        ivPhotoAdd.setOnClickListener(this);
        tiele.setOnClickListener(this);
        tvUnboxingSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                SelfUnboxingLeaveFragment selfUnboxingLeaveFragment = new SelfUnboxingLeaveFragment();
                selfUnboxingLeaveFragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.tv_unboxing_submit:
                upUnboxing();
                break;
            case R.id.rl_photo:
                // With three photos held, size is 3 and the toast shows; at 0, 1 or 2 the picker
                // dialog opens, so the button stops offering the picker once three photos are
                // held.
                if (mPhotoList.size() > 2) {
                    Toast.makeText(appContext, "最多上传三张图片呦", Toast.LENGTH_SHORT).show();
                } else {
                    SelfSelectIconFragment fragment = new SelfSelectIconFragment();
                    fragment.show(getSupportFragmentManager(), null);

                }
                break;
            default:
                hideSoftInput();
                break;
        }
    }

    /**
     * 上传评论
     */
    private void upUnboxing() {
        mUnboxingContext = edtUnboxingContext.getText().toString();
        // Nothing is sent when the text is empty; isTrue has already shown the toast.
        if (isTrue()) {
            // The text and both ids go as plain form parts; mGiftId and mOrderId are the intent
            // extras read in onCreate.
            RequestBody unType = RequestBody.create(MediaType.parse("multipart/form-data"), mUnboxingContext);
            RequestBody prodId = RequestBody.create(MediaType.parse("multipart/form-data"), mGiftId);
            RequestBody orderId = RequestBody.create(MediaType.parse("multipart/form-data"), mOrderId);
            SelfApiService selfApiService = apiRetrofit.create(SelfApiService.class);
            // An empty photo list gives an empty part list, so a text-only review is still sent.
            List<MultipartBody.Part> list = filesToMultipartBodyParts(mPhotoList);
            selfApiService.uploadFiles(prodId, unType, orderId, list)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(this, false) {

                        @Override
                        public void onSuccess(BaseBean bean) {
                            // On success the screen closes with the exit animation; errorCode 1
                            // goes to noLogin, and other failures leave the screen open with no
                            // message here.
                            if (bean.getSuccess()) {
                                Toast.makeText(appContext, "晒单成功 ", Toast.LENGTH_SHORT).show();
                                System.gc();  // 提醒系统及时回收
                                System.runFinalization();
                                finish();
                                setActivityOutAnim();
                            } else if (bean.getErrorCode() == 1) {
                                noLogin(bean.getKill());
                            }
                        }
                    });


        }
    }

    /**
     * Returns true only for a non-null, non-empty text and shows a toast otherwise; a text of only
     * spaces passes, since it is not trimmed.
     */
    private boolean isTrue() {
        boolean isTrue = true;
        if (mUnboxingContext != null && !mUnboxingContext.equals("")) {
            isTrue = true;
        } else {
            Toast.makeText(appContext, "请写点评价吧  ～(￣▽￣～)  ", Toast.LENGTH_SHORT).show();
            isTrue = false;
        }
        return isTrue;

    }

    /**
     * Wraps each file as a "pictures" form part with content type image/png and the file's own
     * name, keeping list order; an empty list yields an empty result.
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());

        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("pictures", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * 获取SD卡的根目录。
     * 不一定是SD卡。
     * 可能是内置的ROM存储空间
     */
    public String getSDPath() {
        // Returns the external storage root path, or null when its state is not MEDIA_MOUNTED;
        // loadCamear stops with a toast on null.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir == null ? null : sdDir.toString();
    }

    /**
     * 生成文件的名字(照片的名字)
     *
     * @return 名字
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted IMG is literal text, so the name is IMG_ followed by year, month, day, an
        // underscore and hour, minute, second, ending in .jpg.
        SimpleDateFormat format = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return format.format(date) + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two request codes this activity starts are handled; a cancelled shot or pick
        // (result not RESULT_OK) does nothing.
        if (requestCode == CAMERA_RESULT) {
            //当返回码是-1的时候就证明是成功的操作
            if (resultCode == RESULT_OK) {
                // Both branches use the file that loadCamear asked the camera to write: mPhotoFile
                // on N and above, a File rebuilt from mPhotoPath below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(this, "com.sylelin.cloudlearn", mPhotoFile);
                    compressWithLs(mPhotoFile);
                } else {
                    compressWithLs(new File(mPhotoPath));
                }
            }
        } else if (requestCode == CODE_GALLERY_REQUEST) {
            if (resultCode == RESULT_OK) {

                // The picked URI is resolved to a file path; if no path can be found the pick is
                // dropped with no message.
                Uri uri = data.getData();
                String realFilePath = getRealFilePath(getBaseContext(), uri);
                if (realFilePath != null) {
                    compressWithLs(new File(realFilePath));
                }

            }
        }
    }

    /**
     * Luban compresses in the background and reports through the listener; only onSuccess acts,
     * appending the compressed file and refreshing the strip, so a failed compression adds
     * nothing.
     */
    private void compressWithLs(File file) {
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        mPhotoList.add(file);
                        recyclerStudyCommutyFaTieAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();    //启动压缩
    }

    /**
     * Resolves a URI to a path: a null URI gives null, no scheme or a file scheme gives the URI
     * path, a content scheme gives the MediaStore DATA column of the first row, and any other
     * scheme or an empty cursor gives null.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    //得到图片
    public static Bitmap getImage(String srcPath) {

        // Decodes the file at reduced size; BitmapFactory rounds inSampleSize down to a power of
        // two, so 10 acts as 8 and a 4000x3000 image comes out near 500x375. An exception is
        // printed and null is returned.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = null;
        newOpts.inSampleSize = 10;//设置缩放比例
        newOpts.inJustDecodeBounds = false;
        try {
            bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Item click, delete and cancel callbacks are left empty; photo removal goes through
     * onItemShanchu.
     */
    @Override
    public void onItemClick(Object o) {

    }

    @Override
    public void onItemDelete(Object o, int position) {

    }

    @Override
    public void onItemCancel(Object o, int position) {

    }

    @Override
    public void onItemShanchu(Object o, int position) {
        // Removes the photo at the reported position unless ButtonUtils.isFastDoubleClick flags a
        // repeated tap for that position, so a quick double tap removes one photo rather than two.
        if (!ButtonUtils.isFastDoubleClick(position)) {
            mPhotoList.remove(position);
            recyclerStudyCommutyFaTieAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void tabClickComplete(String string) {
        //判断Permission
        if (string != null && string.equals("paizhao")) {
            getCameraRequiresPermission();
        } else if (string != null && string.equals("xiangce")) {
            getRequiresPermission();
        }

    }

    /**
     * 检查相机权限
     */
    private void getCameraRequiresPermission() {
        // Starts the camera at once when permission is held; otherwise asks under request code 1,
        // which onPermissionsGranted maps back to loadCamear.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadCamear();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法发图片）",
                    1, perms);
        }
    }

    /**
     * 检查相册权限
     */
    private void getRequiresPermission() {
        // Gallery access is gated on WRITE_EXTERNAL_STORAGE under request code 2, which
        // onPermissionsGranted maps back to load.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            load();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相册（没有此权限无法发图片）",
                    2, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // These are the permission request codes 1 and 2, separate from the activity result codes
        // CAMERA_RESULT and CODE_GALLERY_REQUEST even though the values match.
        if (requestCode == 1) {
            loadCamear();
        } else if (requestCode == 2) {
            load();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial, camera or storage, shows the same toast and opens nothing.
        Toast.makeText(appContext, "权限获取失败~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding lets EasyPermissions route the system result to onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //转发到EasyPermissions库中处理相应的结果回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 启动相机拍照
     */
    private void loadCamear() {
        Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //指定照片存储路径为SD卡
        String sdPath = getSDPath();
        // Without mounted external storage no path can be built, so the camera is not launched.
        if (sdPath == null) {
            Toast.makeText(appContext, "未检测到存储卡", Toast.LENGTH_SHORT).show();
            return;
        }
        // mPhotoPath and mPhotoFile are kept in fields because onActivityResult needs them after
        // the camera returns.
        mPhotoPath = sdPath + "/" + getPhotoFileName();

        // On N and above a plain file URI is refused when handed to another app, so a FileProvider
        // content URI is passed with read and write grants; the authority string must match the
        // provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上通过FileProvider提供Uri
            mPhotoFile = new File(mPhotoPath);
            Uri fileUri = FileProvider.getUriForFile(this, "com.sylelin.cloudlearn",
                    mPhotoFile);
            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            intentPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentPhoto.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // Below N the target file is created empty first and passed as a file URI; a creation
            // failure is only printed.
            mPhotoFile = new File(mPhotoPath);
            if (!mPhotoFile.exists()) {
                try {
                    mPhotoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
        }

        startActivityForResult(intentPhoto, CAMERA_RESULT);
    }

    /**
     * 打开相册选图
     */
    private void load() {
        // Opens a picker over external image media; the result comes back under
        // CODE_GALLERY_REQUEST.
        Intent intent2 = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent2, CODE_GALLERY_REQUEST);
    }

    @Override
    public void unboxingCancelComplete(String string) {
        // Only the "unboxingFinish" answer from the leave dialog closes the screen; any other
        // value keeps it open.
        if (string != null && string.equals("unboxingFinish")) {
            System.gc();  // 提醒系统及时回收
            System.runFinalization();
            finish();
            setActivityOutAnim();
        }
    }
}
