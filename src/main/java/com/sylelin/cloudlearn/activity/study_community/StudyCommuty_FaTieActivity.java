/*
 * Builds and sends a study-circle post. A click on the circle row starts StudySelectGroupActivity,
 * and its result fills mGroupId. The photo row opens SelfSelectIconFragment, whose
 * tabClickComplete first gets a permission and then starts the camera or the gallery. Each image
 * that comes back is compressed with Luban before it joins mPhotoList, which the horizontal
 * RecyclerView adapter shows and onItemShanchu trims. sendNote checks the inputs, then posts the
 * title, content, circle id and pictures as multipart parts through Retrofit on the io scheduler,
 * and handles the BaseBean reply on the main thread. mPhotoFile carries the camera target from
 * loadCamera to the later camera result.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.self_giftorder.GiftUnboxingActivity;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.RecyclerStudyCommutyFaTieAdapter;
import com.sylelin.cloudlearn.apis.CommunityApiServices;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.component.DaggerCommutySendNoteComponent;
import com.sylelin.cloudlearn.fragment.self.SelfSelectIconFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 学习圈发帖：选择圈子（StudySelectGroupActivity，结果码 3，带 "id" 和 "name"），填写标题和
 * 内容，可附最多三张图片（拍照或相册，压缩后上传），发表后关闭；学习圈页面在 onResume 时重新加载，
 * 新帖随之出现。
 */
public class StudyCommuty_FaTieActivity extends BaseActivity implements View.OnClickListener,
        BaseRecylerAdapter.ItemClickListener, RecyclerStudyCommutyFaTieAdapter.FaTieDeleteClickListener,
        SelfSelectIconFragment.tabClickListener, EasyPermissions.PermissionCallbacks {

    /** 选择圈子的请求码 */
    private static final int REQUEST_SELECT_GROUP = 3;
    /** StudySelectGroupActivity 返回的结果码 */
    private static final int RESULT_GROUP_SELECTED = 3;
    /** 拍照 */
    public static final int CAMERA_RESULT = 1;
    /** 相册 */
    public static final int CODE_GALLERY_REQUEST = 2;
    /** 最多附带的图片数 */
    private static final int MAX_PHOTOS = 3;

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_fatie_send)
    TextView tvSend;
    @BindView(R.id.ll_fatie_group)
    LinearLayout llSelectGroup;
    @BindView(R.id.tv_fatie_group)
    TextView tvGroupName;
    @BindView(R.id.edt_fatie_name)
    EditText edtName;
    @BindView(R.id.edt_fatie_content)
    EditText edtContent;
    @BindView(R.id.rcl_fatie_images)
    RecyclerView imageList;
    @BindView(R.id.rl_fatie_photo)
    RelativeLayout rlPhoto;

    /**
     * Empty until a circle is chosen in onActivityResult; sendNote will not post while it is null
     * or empty.
     */
    private String mGroupId;
    /** 拍照保存的文件 */
    private File mPhotoFile;
    /** 压缩后待上传的图片 */
    private List<File> mPhotoList = new ArrayList<>();
    /**
     * Set in initView and null before that runs, so nothing may call notifyDataSetChanged on it
     * earlier.
     */
    private RecyclerStudyCommutyFaTieAdapter photoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before ButterKnife.bind, which looks up the @BindView ids in that
        // layout; bind must in turn come before initView and setListener, which use the bound
        // fields.
        setContentView(R.layout.activity_study_commuty_fatie);
        DaggerCommutySendNoteComponent.builder().appComponent(getAppComponent()).build().inject(this);
        ButterKnife.bind(this);
        // Below API 19 the title view is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the same way as the back arrow in onClick: finish, then the exit animation.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        // The adapter shows mPhotoList itself, so adds and removes show after notifyDataSetChanged.
        photoAdapter = new RecyclerStudyCommutyFaTieAdapter(this, mPhotoList, 0, this, this);
        // Pictures line up left to right in one scrollable row.
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageList.setAdapter(photoAdapter);
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        llSelectGroup.setOnClickListener(this);
        rlPhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.ll_fatie_group:
                hideSoftInput();
                // Request code 3 keeps this result apart from the camera (1) and gallery (2)
                // results in onActivityResult.
                startActivityForResult(new Intent(this, StudySelectGroupActivity.class), REQUEST_SELECT_GROUP);
                setActivityInAnim();
                break;
            case R.id.rl_fatie_photo:
                hideSoftInput();
                // The count covers only pictures whose compression has finished, so a new pick can
                // start while another is still compressing; onSuccess checks the limit again.
                if (mPhotoList.size() >= MAX_PHOTOS) {
                    Toast.makeText(this, "最多上传三张图片呦", Toast.LENGTH_SHORT).show();
                } else {
                    new SelfSelectIconFragment().show(getSupportFragmentManager(), null);
                }
                break;
            case R.id.tv_fatie_send:
                hideSoftInput();
                sendNote();
                break;
        }
    }

    /**
     * Circle, title and content are required; a missing one is named in a toast and nothing is
     * sent. The pictures go as "pictures" parts, none when no picture was added.
     */
    private void sendNote() {
        // Trimming makes text of only spaces count as empty: for example "   " becomes "", and the
        // send stops with the title toast.
        String name = edtName.getText().toString().trim();
        String content = edtContent.getText().toString().trim();
        // The checks run in the order circle, title, content, so each tap reports only the first
        // gap.
        if (TextUtils.isEmpty(mGroupId)) {
            Toast.makeText(this, "请选择要发布到的圈子", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Guards against a second post while the first is on its way.
        tvSend.setEnabled(false);
        // Title, content and circle id each become a text part typed multipart/form-data, and they
        // are passed to SendCommunityNote in that order, followed by the picture parts.
        MediaType formData = MediaType.parse("multipart/form-data");
        RequestBody nameBody = RequestBody.create(formData, name);
        RequestBody contentBody = RequestBody.create(formData, content);
        RequestBody groupBody = RequestBody.create(formData, mGroupId);
        List<MultipartBody.Part> parts = GiftUnboxingActivity.filesToMultipartBodyParts(mPhotoList);
        // The request runs on the io scheduler and its callbacks on the main thread, where toasts,
        // finish and the button state can be touched.
        retrofit.create(CommunityApiServices.class)
                .SendCommunityNote(nameBody, contentBody, groupBody, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // On success a toast shows and the page closes. errorCode 1 passes the
                        // kill value to noLogin. Any other failure shows the server's error text,
                        // or nothing when that text is empty.
                        if (bean.getSuccess()) {
                            Toast.makeText(StudyCommuty_FaTieActivity.this, "发表成功", Toast.LENGTH_SHORT).show();
                            finish();
                            setActivityOutAnim();
                        } else if (bean.getErrorCode() == 1) {
                            noLogin(bean.getKill());
                        } else if (!TextUtils.isEmpty(bean.getError())) {
                            Toast.makeText(StudyCommuty_FaTieActivity.this, bean.getError(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Both ends of the request (also the no-network drop, which only completes)
                    // let the button be used again.
                    @Override
                    public void onCompleted() {
                        tvSend.setEnabled(true);
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvSend.setEnabled(true);
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_GROUP) {
            // Any other result code, such as a cancelled pick, keeps the circle chosen earlier; a
            // reply without an Intent is ignored as well.
            if (resultCode == RESULT_GROUP_SELECTED && data != null) {
                mGroupId = data.getStringExtra("id");
                tvGroupName.setText(data.getStringExtra("name"));
            }
        } else if (requestCode == CAMERA_RESULT) {
            // loadCamera set mPhotoFile just before the camera started; when it is null the result
            // adds nothing.
            if (resultCode == RESULT_OK && mPhotoFile != null) {
                compressWithLs(mPhotoFile);
            }
        } else if (requestCode == CODE_GALLERY_REQUEST) {
            if (resultCode == RESULT_OK && data != null) {
                // A URI that yields no file path is dropped without a message.
                String realFilePath = GiftUnboxingActivity.getRealFilePath(getBaseContext(), data.getData());
                if (realFilePath != null) {
                    compressWithLs(new File(realFilePath));
                }
            }
        }
    }

    /**
     * Compression runs asynchronously; only a compressed file is added, a failure adds nothing.
     */
    private void compressWithLs(File file) {
        // Luban reports the compressed file to onSuccess or the failure to onError; onStart needs
        // no action here.
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Checked again because several compressions can be running at once. For
                        // example, with two pictures listed and two compressions finishing, only
                        // the first is added and the second is dropped.
                        if (mPhotoList.size() < MAX_PHOTOS) {
                            mPhotoList.add(file);
                            photoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(StudyCommuty_FaTieActivity.this, "图片处理失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }

    /**
     * Taps on a picture, and the adapter's delete and cancel callbacks, have no effect on this
     * page.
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

    /**
     * The delete mark on a picture removes it from the post.
     */
    @Override
    public void onItemShanchu(Object o, int position) {
        // The bounds check stops a position that no longer fits the list from reaching
        // List.remove, which would throw IndexOutOfBoundsException; for example, position 2 with
        // two pictures left is ignored.
        if (!ButtonUtils.isFastDoubleClick(position) && position >= 0 && position < mPhotoList.size()) {
            mPhotoList.remove(position);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * "paizhao" opens the camera and "xiangce" the album, each after its permission.
     */
    @Override
    public void tabClickComplete(String flag) {
        // The flags come from SelfSelectIconFragment; any other value does nothing.
        if ("paizhao".equals(flag)) {
            String[] perms = {Manifest.permission.CAMERA};
            // When the permission is already held the picker opens at once; otherwise
            // EasyPermissions asks with the rationale text, and onPermissionsGranted opens the
            // picker later.
            if (EasyPermissions.hasPermissions(this, perms)) {
                loadCamera();
            } else {
                // CAMERA_RESULT also serves as the permission request code, and
                // onPermissionsGranted uses it to tell the camera from the album.
                EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法发图片）", CAMERA_RESULT, perms);
            }
        } else if ("xiangce".equals(flag)) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                loadAlbum();
            } else {
                EasyPermissions.requestPermissions(this, "允许将访问您的相册（没有此权限无法发图片）", CODE_GALLERY_REQUEST, perms);
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == CAMERA_RESULT) {
            loadCamera();
        } else if (requestCode == CODE_GALLERY_REQUEST) {
            loadAlbum();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial of either request ends here with a toast and no picker opens; the photo row can
        // be tapped again to retry.
        Toast.makeText(this, "权限获取失败~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first so that FragmentActivity's own handling, such as passing results on to
        // fragments, still happens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions calls onPermissionsGranted / onPermissionsDenied from here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The photo is written to IMG_yyyyMMdd_HHmmss.jpg in external storage; from API 24 the camera
     * gets the file through the app's FileProvider.
     */
    private void loadCamera() {
        Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The quoted 'IMG' is literal text. Names change only once per second, so two shots taken
        // in the same second share one name.
        String fileName = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        // Kept in the field so onActivityResult can find the photo after the camera returns.
        mPhotoFile = new File(Environment.getExternalStorageDirectory(), fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its paths, or getUriForFile throws IllegalArgumentException.
            Uri fileUri = FileProvider.getUriForFile(this, "com.sylelin.cloudlearn", mPhotoFile);
            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            intentPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentPhoto.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // Before API 24 the file is first created empty and passed as a plain file URI; a
            // failed create is only printed, and the camera still starts.
            if (!mPhotoFile.exists()) {
                try {
                    mPhotoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
        }
        // The result comes back to onActivityResult under CAMERA_RESULT.
        startActivityForResult(intentPhoto, CAMERA_RESULT);
    }

    private void loadAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }
}
