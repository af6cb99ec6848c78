/*
 * Shows and edits the signed-in user's profile: on create and on every restart it fetches the
 * profile over Retrofit to fill the views, and it reads the stored username from the "user"
 * preferences. Clicking a row opens an editor activity, the birthday picker or a
 * province-city-area dialog, and the save button sends that area choice. An avatar change runs
 * from the icon fragment callback through a permission check to the camera or gallery, then
 * through the system crop action into mCropFile, which is uploaded. mPhotoFile and mCropFile carry
 * state from each launch to onActivityResult.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.structure.MyMassagedetailStructure;
import com.sylelin.cloudlearn.beans.structure.UploadIconStructure;
import com.sylelin.cloudlearn.common.view.CustomDatePicker;
import com.sylelin.cloudlearn.component.DaggerPersonalDataComponent;
import com.sylelin.cloudlearn.component.PersonalDataComponent;
import com.sylelin.cloudlearn.fragment.self.SelfSelectIconFragment;
import com.sylelin.cloudlearn.scope.Type;
import com.sylelin.cloudlearn.utils.BitmapUtils;
import com.sylelin.cloudlearn.utils.ChooseCityInterface;
import com.sylelin.cloudlearn.utils.ChooseCityUtil;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the icon fragment's callback so the chooser reports which source was picked, and the
 * EasyPermissions callbacks so a permission grant resumes that choice.
 */
public class PersonalDataActivity extends BaseActivity implements View.OnClickListener, SelfSelectIconFragment.tabClickListener, EasyPermissions.PermissionCallbacks {
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    /**
     * The "user" qualifier selects the preference store that holds "username" and receives the
     * uploaded "picture" path.
     */
    @Type("user")
    @Inject
    SharedPreferences userSharedPreferences;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_icon)
    RelativeLayout rlIcon;
    @BindView(R.id.rl_nickName)
    RelativeLayout rlNickName;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.rl_school)
    RelativeLayout rlSchool;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_yonghuming)
    TextView tvYonghuming;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    /**
     * Built and used for injection in onCreate before any field below that needs retrofit or the
     * preferences.
     */
    PersonalDataComponent personalDataComponent;
    private CustomDatePicker customDatePicker;
    /**
     * Assigned together with mPhotoFile in loadCamear and not read anywhere else in this class.
     */
    private String mPhotoPath;
    //调用照相机返回图片文件
    private File mPhotoFile;
    /* 头像名称 */
    private static final String IMAGE_FILE_NAME = "temp_head_image.jpg";
    /**
     * Set by startPhotoZoom just before the crop is launched; the CODE_RESULT_REQUEST branch
     * uploads whatever this field points to, so it must still hold that crop's output file.
     */
    private File mCropFile;
    /**
     * These three request codes are how onActivityResult tells gallery, camera and crop results
     * apart, so they must stay distinct.
     */
    public static final int CODE_GALLERY_REQUEST = 0XA0;//相册
    public static final int CODE_CAMERA_REQUEST = 0XA1;//相机
    public static final int CODE_RESULT_REQUEST = 0XA2;//裁剪
    /**
     * provice, city and area are filled only by the city dialog; upload sends them and is skipped
     * while provice is empty.
     */
    private String provice;
    private String city;
    private String area;
    /**
     * Taken from the server response and shown only when it is non-empty, so the layout's default
     * text stays otherwise.
     */
    private String address;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        personalDataComponent= DaggerPersonalDataComponent.builder().appComponent(getAppComponent()).build();
        personalDataComponent.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        initStartDatePicker();
        setListener();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }
    /**
     * Starts an asynchronous profile request and then sets the username at once; the profile views
     * fill in later, and only if the response reports success.
     */
    private void initView() {
        //获取个人信息
        retrofit.create(SelfApiService.class).getMyMessage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyMassagedetailStructure>(this, false) {
                    @Override
                    public void onSuccess(MyMassagedetailStructure myMassagedetailStructure) {
                        if (myMassagedetailStructure.getSuccess()) {
                            GlideUtils.loadCircleImage(context, myMassagedetailStructure.getRows().getPicture(), mIcon, R.mipmap.preson_data_icon);
                            tvNickName.setText(myMassagedetailStructure.getRows().getName());
                            // A sex value of "0" shows 女; "1" or any other value shows 男.
                            tvGender.setText(myMassagedetailStructure.getRows().getSex().equals("0") ? "女" : "男");
                            tvEmail.setText(myMassagedetailStructure.getRows().getEmail());
                            tvSchool.setText(myMassagedetailStructure.getRows().getSchool());
                            address = myMassagedetailStructure.getRows().getAddress();
                            if (!TextUtils.isEmpty(address)) {
                                tvAddress.setText(address);
                            }
                        }
                    }
                });
        //获取本地保存的用户名
        String username=userSharedPreferences.getString("username",null);
        tvYonghuming.setText(username);
    }
    private void setListener() {
        back.setOnClickListener(this);
        rlIcon.setOnClickListener(this);
        rlNickName.setOnClickListener(this);
        rlGender.setOnClickListener(this);
        rlBirthday.setOnClickListener(this);
        rlEmail.setOnClickListener(this);
        rlSchool.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_save:
                // Save sends a request only after the city dialog has set a province; otherwise it
                // only shows the toast and stays on this screen.
                if (isTure()) {
                    upload();
                } else {
                    Toast.makeText(context, "编辑成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_address:
                chooseCityDialog(v);
                break;
            case R.id.rl_icon:
                //上传头像
                SelfSelectIconFragment selfSelectIconFragment = new SelfSelectIconFragment();
                selfSelectIconFragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.rl_nickName:
                Intent intent = new Intent(this, PersonalDataNickNameActivity.class);
                // The current text is passed as an extra; the edited value returns through the
                // refetch in onRestart, not through a result.
                intent.putExtra("nickName", tvNickName.getText().toString());
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.rl_birthday:
                // The picker opens on the date currently shown, which starts as today in
                // yyyy-MM-dd form.
                customDatePicker.show(tvBirthday.getText().toString());
                break;
            case R.id.rl_email:
                Intent intent1 = new Intent(this, PersonalDataEmailActivity.class);
                intent1.putExtra("email", tvEmail.getText().toString());
                startActivity(intent1);
                setActivityInAnim();
                break;
            case R.id.rl_gender:
                Intent intent2 = new Intent(this, PersonalDataGenderActivity.class);
                // Reverses the display mapping: 女 sends 0 and any other text sends 1, matching sex
                // "0" being shown as 女.
                intent2.putExtra("gender", tvGender.getText().toString().equals("女") ? 0 : 1);
                startActivity(intent2);
                setActivityInAnim();
                break;
            case R.id.rl_school:
                Intent intent3 = new Intent(this, PersonalDataSchoolActivity.class);
                intent3.putExtra("school", tvSchool.getText().toString());
                startActivity(intent3);
                setActivityInAnim();
                break;
        }
    }
    /**
     * True only when provice is non-null and non-empty; city and area are not checked.
     */
    public boolean isTure() {
        if (TextUtils.isEmpty(provice)) {
            return false;
        }
        return true;
    }
    private void upload() {
        // On success the screen closes; error code 1 is passed to noLogin with the kill value, and
        // any other failed response is ignored.
        retrofit.create(SelfApiService.class).upDate(provice, city, area)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            finish();
                            setActivityOutAnim();
                            Toast.makeText(context, "编辑成功", Toast.LENGTH_SHORT).show();
                        } else if (baseBean.getErrorCode() == 1) {
                            noLogin(baseBean.getKill());
                        }
                    }
                });
    }
    /**
     * 选择省份
     */
    public void chooseCityDialog(View view) {
        ChooseCityUtil chooseCityUtil = new ChooseCityUtil();
        // The dialog starts on three values split on "-"; sure expects an array of at least three
        // elements, indexed as province, city and area.
        chooseCityUtil.createDialog(this, "北京-北京-昌平".split("-"), new ChooseCityInterface() {
            @Override
            public void sure(String[] s) {
                provice = s[0];
                city = s[1];
                area = s[2];
                tvAddress.setText(provice + "-" + city + "-" + area);
            }
        });
    }
    /**
     * 选择生日
     */
    private void initStartDatePicker() {
        // The time part is kept because the picker's range strings use the "yyyy-MM-dd HH:mm"
        // form; each displayed value is split on the space, so "yyyy-MM-dd HH:mm" becomes
        // "yyyy-MM-dd".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        tvBirthday.setText(now.split(" ")[0]);
        // The range ends at the current time, so no later date can be picked.
        customDatePicker = new CustomDatePicker(this, "选择生日", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvBirthday.setText(time.split(" ")[0]);
            }
        }, "1900-01-01 00:00", now);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }
    @Override
    public void tabClickComplete(String flay) {
        if (flay != null && flay.equals("paizhao")) {
            getCameraRequiresPermission();
        } else if (flay != null && flay.equals("xiangce")) {
            getRequiresPermission();
        }
    }
    /**
     * 取得相片uri
     *
     * @return 相片uri
     */
    public Uri getImageUri() {
        return Uri.fromFile(new File(Environment
                .getExternalStorageDirectory(), IMAGE_FILE_NAME));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    //这里特地做了相册兼容7.0的处理，7.0以上的相册使用的staturi已经是媒体库的uri了，需要获得到图片的真是路径才能拿来上传
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        // On N and later the gallery URI is resolved to a file path; if no path is
                        // found, the original URI goes straight to the crop.
                        String realFilePath = getRealFilePath(this, data.getData());
                        if (realFilePath == null) {
                            startPhotoZoom(data.getData());
                            break;
                        }
                        File file = new File(realFilePath);
                        if(!file.exists()){
                            try {
                                file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // The path is wrapped in a content URI under the same provider authority
                        // that loadCamear uses.
                        Uri uri = FileProvider.getUriForFile(this, "com.sylelin.cloudlearn",file);//通过FileProvider创建一个content类型的Uri
                        startPhotoZoom(uri);
                    } else {
                        startPhotoZoom(data.getData());
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    //这里也做了兼容处理，和相册一样
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        // Relies on mPhotoFile having been set by loadCamear in this same instance
                        // before the camera was launched.
                        Uri uri = FileProvider.getUriForFile(this, "com.sylelin.cloudlearn",mPhotoFile);//通过FileProvider创建一个content类型的Uri
                        startPhotoZoom(uri);
                    } else {
                        if (BitmapUtils.isSdcardExisting()) {
                            startPhotoZoom(getImageUri());
                        } else {
                            Toast.makeText(this, "未找到存储卡，无法存储照片", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case CODE_RESULT_REQUEST:
                    //和相册裁剪完都是将mCropFile这个图片上传。
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        // The crop wrote into mCropFile through EXTRA_OUTPUT and returned no data,
                        // so that file is the upload source on both branches.
                        updateIcon(mCropFile);
                    } else {
                        updateIcon(mCropFile);
                    }
                    break;
            }
        }
    }
    /**
     * android 7.0兼容相册处理
     *
     * @param mContext mContext
     * @param mUri     mUri
     * @return 文件路径
     */
    public static String getRealFilePath(final Context mContext, final Uri mUri) {
        if (null == mUri) return null;
        final String scheme = mUri.getScheme();
        String data = null;
        if (scheme == null)
            data = mUri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = mUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = mContext.getContentResolver().query(mUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }
    /**
     * Sends the file as a multipart part named "picture" under its own file name; on success the
     * returned path is shown and also written to the preferences with apply, which writes to disk
     * asynchronously.
     */
    private void updateIcon(File mPhotoFile) {
        //file转RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mPhotoFile);
        MultipartBody.Part picture = MultipartBody.Part.createFormData("picture", mPhotoFile.getName(), requestFile);
        retrofit.create(SelfApiService.class).upLoadIcon(picture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UploadIconStructure>(this, false) {
                    @Override
                    public void onSuccess(UploadIconStructure uploadIconStructure) {
                        if (uploadIconStructure.getSuccess()) {
                            GlideUtils.loadCircleImage(context, uploadIconStructure.getPicturePath(), mIcon, R.mipmap.preson_data_icon);
                            //保存头像到sp
                            SharedPreferences.Editor edit = userSharedPreferences.edit();
                            edit.putString("picture", uploadIconStructure.getPicturePath());
                            edit.apply();
                        }
                    }
                });
    }
    /**
     * Returns after a toast when storage is not mounted, so no crop starts and nothing is
     * uploaded.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uri1;
        if (getSDPath() == null) {
            Toast.makeText(this, "未找到存储卡，无法存储照片", Toast.LENGTH_LONG).show();
            return;
        }
        // Names come from a timestamp with second precision, so two crops in the same second reuse
        // one file, which is then not recreated.
        mCropFile = new File(getSDPath() + "/" + getPhotoFileName());
        if (!mCropFile.exists()) {
            try {
                mCropFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            //7.0以上需要授予读写uri的权限
            uri1 = Uri.fromFile(mCropFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri1);
            intent.setDataAndType(uri, "image/*");
        } else {
            uri1 = Uri.fromFile(mCropFile);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri1);
        }
        intent.putExtra("crop", "true");
        // 宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 设置显示相框的宽高
        intent.putExtra("outputX", 180);
        intent.putExtra("outputY", 180);
        //  不返回缩略图
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", false);
        //  返回图片类型
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // The crop is 1:1 at 180 by 180 pixels; with return-data false the image is read only from
        // mCropFile.
        startActivityForResult(intent, CODE_RESULT_REQUEST);
    }
    //以下方法都执行了EasyPermissions相应的方法。
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //根据请求码进行相关操作
        if (requestCode == 1) {
            loadCamear();
        } else if (requestCode == 2) {
            load();
        }
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(context, "权限获取失败~", Toast.LENGTH_SHORT).show();
    }
    //相机和读写权限获取
    private void getCameraRequiresPermission() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadCamear();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法拍照）", 1, perms);
        }
    }
    /**
     * 读取相册的权限获取
     */
    private void getRequiresPermission() {
        // The gallery asks only for external storage write access, under code 2.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            load();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相册（没有此权限无法浏览相册照片）", 2, perms);
        }
    }
    /**
     * mPhotoFile is set before startActivityForResult so that onActivityResult can build the crop
     * input from it.
     */
    private void loadCamear() {
        // 激活相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (getSDPath() == null) {
            Toast.makeText(this, "未找到存储卡，无法存储照片", Toast.LENGTH_LONG).show();
            return;
        }
        // On N and later the camera gets a content URI with read and write grants and the file is
        // not created beforehand; below N an empty file is created and passed as a file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mPhotoPath = getSDPath() + "/" + getPhotoFileName();
            mPhotoFile = new File(mPhotoPath);
            Uri uri = FileProvider.getUriForFile(this, "com.sylelin.cloudlearn", mPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            mPhotoPath = getSDPath() + "/" + getPhotoFileName();
            mPhotoFile = new File(mPhotoPath);
            if (!mPhotoFile.exists()) {
                try {
                    mPhotoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(mPhotoFile));
        }
        startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }
    /**
     * Returns the external storage root, or null when storage is not mounted.
     */
    public String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED); //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        }
        return sdDir == null ? null : sdDir.toString();
    }
    /**
     * The quoted IMG is literal text, giving names of the form IMG_yyyyMMdd_HHmmss.jpg in the
     * default locale.
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }
    private void load() {
        // setDataAndType keeps the same images URI and adds the image MIME type.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }
}
