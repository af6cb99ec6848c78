/*
 * Collects one check-in post and uploads it as a multipart request. The post holds typed content,
 * an address filled from network location, a grade chosen on another screen, and one attachment: a
 * photo, a video or a voice recording. mType records which kind of attachment is current. It picks
 * which of mLoadPhotoFile, mLoadVideoFile or mLoadRecordFile is sent and which preview screen
 * opens, and initImgView reflects it in the layout. Each attachment source passes an
 * EasyPermissions check first, and its request code routes the grant back to the matching
 * launcher; capture, gallery and grade results return through onActivityResult.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.AddressApiService;
import com.sylelin.cloudlearn.apis.CYDKApiService;
import com.sylelin.cloudlearn.beans.GetAddressBean;
import com.sylelin.cloudlearn.beans.structure.IdiomUserAnswerSaveStructureBean;
import com.sylelin.cloudlearn.common.view.LoadingDialog;
import com.sylelin.cloudlearn.common.view.PhotoActivity;
import com.sylelin.cloudlearn.component.CYDKMayClockInActivityComponent;
import com.sylelin.cloudlearn.component.DaggerCYDKMayClockInActivityComponent;
import com.sylelin.cloudlearn.fragment.cydk.CYDKRecordDialogFragment;
import com.sylelin.cloudlearn.fragment.cydk.CYDKSelectDialogFragment;
import com.sylelin.cloudlearn.fragment.cydk.MyClockInSuccessFragment;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the click listener for the bound views, as the listener interface of both dialog
 * fragments, and as the EasyPermissions callback target.
 */
public class CYDKMyClockInActivity extends BaseActivity implements View.OnClickListener, CYDKRecordDialogFragment.tabRecordClickListener, CYDKSelectDialogFragment.tabClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Injected by the Dagger component in onCreate and used as the context for most Toasts.
     */
    @Inject
    Context context;
    /**
     * Shared by the upload in submitData and the address lookup in updateView, so injection must
     * happen before either runs.
     */
    @Inject
    Retrofit retrofit;
    @BindView(R.id.iv_cydk_clock_in_back)
    ImageView ivBack;
    @BindView(R.id.tv_cydk_join_in_submit)
    TextView tvCydkJoinInSubmit;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.rl_clock_in_address)
    RelativeLayout rlClockInAddress;
    @BindView(R.id.rl_clock_in_grade)
    RelativeLayout rlClockInGrade;
    @BindView(R.id.rl_clock_in_image)
    RelativeLayout rlClockInImage;
    @BindView(R.id.iv_clock_in_bg)
    ImageView ivClockInBg;
    @BindView(R.id.iv_clock_in_delete)
    ImageView ivClockInDelete;
    /**
     * An EditText rather than a label: updateView writes the looked-up address here, the user may
     * still edit it, and isTure reads whatever it holds at submit time.
     */
    @BindView(R.id.tv_clock_in_address)
    EditText tvClockInAddress;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.iv_clock_in)
    ImageView ivClockIn;
    /**
     * Shows the grade name returned from the grade picker; the matching id goes into mSelectId.
     */
    @BindView(R.id.tv_cydk_grade_more)
    TextView tvCydkGradeMore;
    /**
     * Loading dialog built in initView; submitData shows it and both the error path and the
     * success callback dismiss it.
     */
    private Dialog dialog;
    /**
     * Assigned only when initAddress runs, so it stays null if location permission was never
     * granted; onDestroy checks for that.
     */
    private LocationManager locationManager;

    /**
     * Target file for camera capture, set in loadCamear and read back in onActivityResult once the
     * camera app returns.
     */
    private File mPhotoFile;
    private String mPhotoPath;
    /**
     * Request codes for startActivityForResult. Grade selection uses the literal 5 instead. The
     * EasyPermissions codes 1 to 5 are a separate numbering that comes back through
     * onPermissionsGranted.
     */
    public static final int CAMERA_RESULT = 1;
    public static final int CODE_GALLERY_REQUEST = 2;
    public static final int RECORD_SYSTEM_VIDEO = 3;
    /**
     * Only the file matching mType is submitted; the others may keep stale values until the delete
     * button clears all three.
     */
    private File mLoadRecordFile;
    private File mLoadPhotoFile;
    private File mLoadVideoFile;
    /**
     * Holds one of the three Chinese attachment tags (recording, photo, video), or "" or null when
     * nothing is attached.
     */
    private String mType;
    /**
     * Grade id from the selection result; isTure refuses submission while it is null or empty.
     */
    private String mSelectId = null;
    /**
     * mAddress and mContent are filled by isTure from the two text fields just before submitData
     * reads them.
     */
    private String mAddress = null;
    private String mContent = null;
    CYDKMayClockInActivityComponent component7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydkmy_clock_in);
        ButterKnife.bind(this);
        // The component must be built and injected before initView, because initView may start
        // location updates whose callbacks use retrofit and context.
        component7 = DaggerCYDKMayClockInActivityComponent.builder().appComponent(getAppComponent()).build();
        component7.inject(this);
        initView();
        setListener();

    }

    /**
     * Only a back-key press ends the screen, with the exit animation; the method returns false for
     * every key, including back.
     */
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

    private void initView() {
        dialog = LoadingDialog.createLoadingDialog(this, "正在上传附件中,请耐心等待~~~");
        //定位
        getGPSRequiresPermission();
    }

    /**
     * Every clickable view routes to the single onClick switch.
     */
    private void setListener() {
        ivBack.setOnClickListener(this);
        tvCydkJoinInSubmit.setOnClickListener(this);
        relHead.setOnClickListener(this);
        rlClockInGrade.setOnClickListener(this);
        rlClockInAddress.setOnClickListener(this);
        rlClockInImage.setOnClickListener(this);
        ivClockInBg.setOnClickListener(this);
        ivClockIn.setOnClickListener(this);
        ivClockInDelete.setOnClickListener(this);
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Changes only the colour of the submit text, white when content exists and
            // translucent when empty; submission is still gated by isTure, not by this colour.
            @Override
            public void afterTextChanged(Editable editable) {
                if (edtContent.getText().length() > 0) {
                    tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.color_white_opacity));
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_head:
                hideSoftInput();
                break;
            case R.id.iv_cydk_clock_in_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_cydk_join_in_submit:
                // isTure rejects an empty mType, and mType is only ever set to the three tags or
                // "", so one of these cases always runs after validation passes.
                if (isTure()) {
                    switch (mType) {
                        case "录音":
                            submitData(mLoadRecordFile);
                            break;
                        case "相片":
                            submitData(mLoadPhotoFile);
                            break;
                        case "视频":
                            submitData(mLoadVideoFile);
                            break;
                    }
                }
                break;
            case R.id.rl_clock_in_image:
                // The dialog reports the chosen source through tabClickComplete.
                new CYDKSelectDialogFragment().show(getSupportFragmentManager(), null);
                break;
            case R.id.iv_clock_in:
            case R.id.iv_clock_in_bg:
                // A null mType is mapped to "" because a switch on a null String throws
                // NullPointerException; with no attachment the tap does nothing.
                switch (mType == null ? "" : mType) {
                    case "相片":
                        List<String> mImagePath = new ArrayList<>();
                        mImagePath.add(mLoadPhotoFile.getPath());
                        Intent mIntent = new Intent(this, PhotoActivity.class);
                        // The list is sent as a Serializable extra under "pic", with "num" set to
                        // 1 for the single image.
                        mIntent.putExtra("pic", (Serializable) mImagePath);
                        mIntent.putExtra("num", 1);
                        startActivity(mIntent);
                        setActivityInAnim();
                        break;
                    case "录音":
                        Intent intent = new Intent(this, CYDKListenerActivity.class);
                        intent.putExtra("loadfile", mLoadRecordFile.getPath());
                        startActivity(intent);
                        setActivityInAnim();
                        break;
                    case "视频":
                        Intent intents = new Intent(this, CYDKVideoActivity.class);
                        intents.putExtra("mVideo", mLoadVideoFile.getPath());
                        startActivity(intents);
                        setActivityInAnim();
                        break;
                    default:
                        break;
                }
                break;
            // Resets to the empty state: clears the tag and all three files, restores the picker
            // layout through initImgView's default branch, and recycles the preview bitmap.
            case R.id.iv_clock_in_delete:
                mType = "";
                mLoadVideoFile = null;
                mLoadPhotoFile = null;
                mLoadRecordFile = null;
                initImgView(mType);
                cleanImageView(ivClockIn);
                break;
            case R.id.rl_clock_in_grade:
                Intent intent = new Intent(this, CYDKClockInSelectGroupActivity.class);
                // The result arrives in onActivityResult under request code 5, carrying the extras
                // "id" and "name".
                startActivityForResult(intent, 5);
                setActivityInAnim();
                break;
        }
    }

    /**
     * Sends the grade id, address, content and file as form-data parts, with the file under the
     * field "filePath" and its own file name. The loading dialog stays up until the response or an
     * error arrives, because both paths dismiss it.
     */
    private void submitData(File file) {
        dialog.show();
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), mSelectId);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), mAddress);
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), mContent);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("filePath", file.getName(), requestBody);
        retrofit.create(CYDKApiService.class)
                .idiomUserAnswerSave(requestBody1, requestBody2, requestBody3, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dialog.dismiss();
                    }
                })
                .subscribe(new BaseSubscriber<IdiomUserAnswerSaveStructureBean>(this, false) {
                    @Override
                    public void onSuccess(IdiomUserAnswerSaveStructureBean IdiomUserAnswerSaveStructureBean) {
                        // A non-zero count opens the success dialog with the day count and with
                        // the count as its gold value; a zero count closes the screen at once. The
                        // success Toast shows in both cases.
                        if (IdiomUserAnswerSaveStructureBean.getSuccess()) {
                            dialog.dismiss();
                            if (IdiomUserAnswerSaveStructureBean.getCount() != 0) {
                                //打卡成功Fragment
                                MyClockInSuccessFragment myClockInSuccessFragment = new MyClockInSuccessFragment();
                                myClockInSuccessFragment.setmDayCount(IdiomUserAnswerSaveStructureBean.getDayCount());
                                myClockInSuccessFragment.setmGoldCount(IdiomUserAnswerSaveStructureBean.getCount());
                                myClockInSuccessFragment.show(getSupportFragmentManager(),null);
                                myClockInSuccessFragment.setListener(clockInSuccess);
                            } else {
                                finish();
                                setActivityOutAnim();
                            }
                            Toast.makeText(CYDKMyClockInActivity.this, "打卡成功", Toast.LENGTH_SHORT).show();
                        } else {
                            dialog.dismiss();
                            Toast.makeText(CYDKMyClockInActivity.this, IdiomUserAnswerSaveStructureBean.getError(), Toast.LENGTH_SHORT).show();
                            // Error code 1 passes the response's kill value to noLogin; other
                            // errors only show the server's message.
                            if (IdiomUserAnswerSaveStructureBean.getErrorCode() == 1) {
                                noLogin(IdiomUserAnswerSaveStructureBean.getKill());
                            }
                        }
                    }
                });


    }

    /**
     * Closes this screen once the success dialog reports "dismiss". onAttachFragment hands it to a
     * success dialog restored after this activity is recreated, since the dialog cannot keep it.
     */
    private final MyClockInSuccessFragment.ClockInSuccess clockInSuccess = new MyClockInSuccessFragment.ClockInSuccess() {
        // Only the status "dismiss" closes the screen; null or any other status is ignored.
        @Override
        public void ClockInSuccess(String status) {
            if(status != null && status.equals("dismiss")){
                finish();
                setActivityOutAnim();
            }
        }
    };

    /**
     * Runs for every attaching fragment, so a success dialog gets the listener whether submitData
     * just showed it or the system restored it.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof MyClockInSuccessFragment) {
            ((MyClockInSuccessFragment) fragment).setListener(clockInSuccess);
        }
    }

    /**
     * Checks content, address, grade and attachment in that order and toasts only the first
     * failure. For example, with content "abc" and an empty address it shows the address prompt
     * and returns false without checking grade or attachment. As a side effect it stores the field
     * texts in mContent and mAddress for submitData.
     */
    public boolean isTure() {
        ture = false;
        mContent = edtContent.getText().toString();
        mAddress = tvClockInAddress.getText().toString();
        // Only the length is tested, so content made of spaces passes.
        if (mContent.length() < 1) {
            Toast.makeText(context, "请输入今日的打卡内容~~~", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mAddress)) {
            Toast.makeText(context, "请填写您的地址~~~", Toast.LENGTH_SHORT).show();
        } else if (mSelectId == null || mSelectId.length() < 1) {
            Toast.makeText(context, "请选择您要打卡的年级~~~", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mType)) {
            Toast.makeText(context, "请添加照片或图片~~~", Toast.LENGTH_SHORT).show();
        } else {
            ture = true;
        }
        return ture;
    }

    /**
     * Written and read only inside isTure.
     */
    private boolean ture;

    /**
     * Uses only the network provider. When it is enabled and either location permission is held,
     * updates start; when it is disabled, the user is sent to the system location settings
     * instead.
     */
    private void initAddress() {
        // 获取定位服务
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 检查网络定位是否开启
        boolean available = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (available) {
            // 开启
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // requestLocationUpdates throws SecurityException without a location permission,
                // so the method stops here silently in that case.
                return;
            }
            // 设置定位监听，间隔100毫秒、距离100米
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100, 100, locationListener);
        } else {
            // 关闭
            Toast.makeText(this, "无法定位，请打开定位服务", Toast.LENGTH_SHORT).show();
            // 打开定位设置
            Intent intent = new Intent();
            // Opens the system location-source settings screen.
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }
    }

    /**
     * Removing updates stops callbacks into this destroyed activity, and the preview bitmap is
     * recycled so its memory is freed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        cleanImageView(ivClockIn);
    }

    /**
     * Every reported fix starts a new address lookup, so a device moving more than 100 m between
     * updates triggers repeated requests.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            updateView(location);
        }

        // Status changes do nothing in every case.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            switch (status) {
                // GPS状态为可见时
                case LocationProvider.AVAILABLE:
                    break;
                // GPS状态为服务区外时
                case LocationProvider.OUT_OF_SERVICE:
                    break;
                // GPS状态为暂停服务时
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    break;
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (ActivityCompat.checkSelfPermission(CYDKMyClockInActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(CYDKMyClockInActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The last known location may be null, and updateView then only shows the permission
            // Toast.
            Location location = locationManager.getLastKnownLocation(provider);
            updateView(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Passing null makes updateView show the permission Toast.
            updateView(null);
        }
    };

    /**
     * Reverse-geocodes the fix over HTTP, with latitude and longitude joined by a comma. For
     * example, a fix at 31.2, 121.4 puts "location=31.2,121.4" in the query. A status of 0 writes
     * province + city + district into the address field with no separators, overwriting any text
     * the user typed. A null location only shows a Toast.
     */
    private void updateView(Location location) {
        if (location != null) {
            String url = "http://api.map.baidu.com/geocoder/v2/?location=" + location.getLatitude() + "," + location.getLongitude() + "&output=json&ret_coordtype=gcj02ll&pois=0&ak=YOUR_BAIDU_AK";
            retrofit.create(AddressApiService.class)
                    .address(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<GetAddressBean>(this, true) {
                        @Override
                        public void onSuccess(GetAddressBean o) {
                            if (o.getStatus() == 0) {
                                tvClockInAddress.setText(o.getResult().getAddressComponent().getProvince() + o.getResult().getAddressComponent().getCity() + o.getResult().getAddressComponent().getDistrict());
                            } else {
                                Toast.makeText(CYDKMyClockInActivity.this, "定位失败，请从新定位", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else
            Toast.makeText(context, "请打开定位权限，否则将无法获取定位信息~~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps the select dialog's result keys to permission-gated launchers: "paizhao" to camera,
     * "tuku" to gallery, "shipin" to video, "yuyin" to recording. Null or any other key does
     * nothing.
     */
    @Override
    public void tabClickComplete(String result) {
        if (result != null) {
            switch (result) {
                case "paizhao":
                    getCameraRequiresPermission();
                    break;

                case "tuku":
                    getRequiresPermission();
                    break;

                case "shipin":
                    getVideoRequiresPermission();
                    break;

                case "yuyin":
                    getRecordRequiresPermission();
                    break;
            }
        }
    }

    /**
     * 录音权限
     */
    private void getRecordRequiresPermission() {
        // Uses request code 5; if the permissions are already held, the recorder opens without a
        // prompt.
        String[] params = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, params)) {
            initRecord();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的话筒（没有此权限无法录音）", 5, params);
        }
    }

    /**
     * 定位权限
     */
    private void getGPSRequiresPermission() {
        // Asks only for coarse location, under code 4; initAddress accepts either location
        // permission.
        String[] params = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, params)) {
            initAddress();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的定位（没有此权限无法定位）", 4, params);
        }
    }

    /**
     * 视频权限
     */
    private void getVideoRequiresPermission() {
        // Uses request code 3 and needs all three permissions before loadVideo runs.
        String[] params = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, params)) {
            loadVideo();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法录制视屏）", 3, params);
        }
    }

    /**
     * 相机权限
     */
    private void getCameraRequiresPermission() {
        // Uses request code 1; the storage permission is needed because the photo is written under
        // the external storage root.
        String[] params = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, params)) {
            loadCamear();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法发图片）", 1, params);
        }
    }

    /**
     * 获取相册权限
     */
    private void getRequiresPermission() {
        // Uses request code 2 with storage permission alone.
        String[] params = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, params)) {
            load();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相册（没有此权限无法发图片）", 2, params);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //把申请权限的回调交由EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, CYDKMyClockInActivity.this);
    }

    /**
     * EasyPermissions may report a grant while part of a group was refused. The multi-permission
     * cases therefore re-check the full set before launching, while codes 2 and 4 ask for a single
     * permission and launch directly.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 1:
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    loadCamear();
                }
                break;
            case 2:
                load();
                break;
            case 3:
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    loadVideo();
                }
                break;
            case 4:
                initAddress();
                break;
            case 5:
                if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    initRecord();
                }
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The same Toast shows for every request code, and it can follow a grant callback for the
        // same request when only part of a group was granted.
        Toast.makeText(context, "权限获取失败~", Toast.LENGTH_SHORT).show();
    }

    /**
     * 相机
     */
    private void loadCamear() {
        // On Android N and later, a file URI handed to another app is rejected, so the camera gets
        // a FileProvider content URI instead. The authority "com.sylelin.cloudlearn" must match the
        // provider declared for the app, and the read/write grants let the camera app write into
        // the file.
        Intent CameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo path is built on external storage, so capture stops with a Toast when storage
        // is not mounted.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The name has second resolution, so two captures within one second reuse the same path.
        mPhotoPath = getSDPath() + "/" + getPhotoFileName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mPhotoFile = new File(mPhotoPath);
            Uri imageUri = FileProvider.getUriForFile(this, "com.sylelin.cloudlearn", mPhotoFile); // 通过FileProvider创建一个content类型的Uri
            CameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            CameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 设置Uri的读写权限
            CameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // Before N, an empty file is created first and passed as a plain file URI; an
            // IOException is only printed and the capture still starts.
            mPhotoFile = new File(mPhotoPath);
            if (!mPhotoFile.exists()) {
                try {
                    mPhotoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            CameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
        }
        // The result returns through onActivityResult with CAMERA_RESULT.
        startActivityForResult(CameraIntent, CAMERA_RESULT);
    }

    public String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        // sdDir is set only when storage is mounted; the callers in this class check that state
        // before calling.
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        }
        return sdDir.toString();
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // 'IMG' is quoted in the pattern so it stays literal text, giving names such as IMG_
        // followed by yyyyMMdd_HHmmss and the .jpg suffix.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * 相册
     */
    private void load() {
        // Opens an image picker over external media; the chosen item's URI comes back with
        // CODE_GALLERY_REQUEST.
        Intent imageIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 设置数据类型为image
        imageIntent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // 打开相册
        startActivityForResult(imageIntent, CODE_GALLERY_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current attachment and mType stay as
        // they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_RESULT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(this, "com.sylelin.cloudlearn", mPhotoFile);
                    // Both branches compress the file at mPhotoPath, because loadCamear created
                    // mPhotoFile from that path.
                    compressWithLs(mPhotoFile);
                } else {
                    compressWithLs(new File(mPhotoPath));
                }


            } else if (requestCode == CODE_GALLERY_REQUEST) {
                Uri newUri = data.getData();
                // The picker returns a content URI, and getRealFilePath turns it into a file path
                // that Luban can load; an empty result stops with a Toast.
                String realFilePath = getRealFilePath(getBaseContext(), newUri);
                if (TextUtils.isEmpty(realFilePath)) {
                    Toast.makeText(this, "图片获取失败~", Toast.LENGTH_SHORT).show();
                    return;
                }
                compressWithLs(new File(realFilePath));
            } else if (requestCode == RECORD_SYSTEM_VIDEO) {
                // Reads a representative frame of the recorded file to show as the preview. A
                // failure in release is only printed.
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(mLoadVideoFile.getPath());
                Bitmap bitmap = media.getFrameAtTime();
                try {
                    media.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ivClockIn.setImageBitmap(bitmap);
                // The video tag is set only after the preview is in place; mLoadVideoFile already
                // points at the file from loadVideo.
                mType = "视频";
                initImgView(mType);
            } else if (requestCode == 5) {
                //选择年级
                if (data != null) {
                    // The grade picker's "id" extra becomes mSelectId, which isTure requires, and
                    // its "name" extra is displayed.
                    mSelectId = data.getStringExtra("id");
                    tvCydkGradeMore.setText(data.getStringExtra("name"));
                }
            }
        }
    }

    /**
     * 鲁班压缩
     */
    private void compressWithLs(File srcFile) {
        // Luban compresses asynchronously. On success, the compressed file becomes the photo
        // attachment, the tag switches to photo, and GlideUtils loads the preview. On failure,
        // nothing changes and no message is shown. Camera and gallery photos both pass through
        // here.
        Luban.with(this)
                .load(srcFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File compressPath) {
                        mLoadPhotoFile = compressPath;
                        mType = "相片";
                        initImgView(mType);
                        GlideUtils.loadImage(CYDKMyClockInActivity.this, mLoadPhotoFile, ivClockIn);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * 获取文件的真实路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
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
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null,
                    null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whenever the query returned one, whether or not a row was
                // read.
                cursor.close();
            }
        }
        return data;

    }

    /**
     * 视频
     */
    private void loadVideo() {
        // Unlike loadCamear, the video path is always passed as a FileProvider content URI,
        // whatever the Android version.
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Recordings go into a named subfolder of the public DCIM directory, created if absent.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file = new File(path, "云学社");
        if (!file.exists()) {
            file.mkdirs();
        }
        // 年月日时分秒作为文件名
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String filename = format.format(new Date());
        // The file name is VID_ followed by yyyyMMdd_HHmmss and .mp4. mLoadVideoFile is set before
        // capture so onActivityResult can read the file afterwards.
        mLoadVideoFile = new File(file.getPath() + File.separator + "VID_" + filename + ".mp4");
        Uri uri = FileProvider.getUriForFile(this, "com.sylelin.cloudlearn", mLoadVideoFile);
        // 启动系统相机录像
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 通过MediaStore.EXTRA_OUTPUT将视频保存到指定的输出文件
        videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 设置Uri的读写权限
        videoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // EXTRA_DURATION_LIMIT is in seconds, so recordings are limited to 10 seconds.
        videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        // 调用系统的相机应用进行视频录制
        startActivityForResult(videoIntent, RECORD_SYSTEM_VIDEO);
    }

    /**
     * 启动录音Fragment
     */
    private void initRecord() {
        // Created on the main thread, so the Handler posts to the main looper; the record dialog
        // is shown 100 ms later instead of inside the current callback.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new CYDKRecordDialogFragment().show(getSupportFragmentManager(), null);
            }
        }, 100);
    }

    @Override
    public void tabRecordClickComplete(String result, String path) {
        // Only the result "yes" is accepted; the recording dialog's path becomes the recording
        // attachment, and no preview bitmap is set, so initImgView shows the recording background
        // image.
        if (result != null && result.equals("yes")) {
            String state = Environment.getExternalStorageState();
            // A recording is accepted only while external storage is mounted; otherwise the path
            // is dropped with a Toast.
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
                return;
            }
            //录制完成
            mLoadRecordFile = new File(path);
            mType = "录音";
            initImgView(mType);
        }
    }

    /**
     * 释放ImageView持有的Bitmap
     */
    public static void cleanImageView(ImageView imageView) {

        // Null or non-bitmap drawables are left alone.
        if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
        bitmapDrawable.getBitmap().recycle();
        // Clears the drawable after recycling so the view never draws the recycled bitmap.
        imageView.setImageDrawable(null);
    }

    /**
     * 根据附件类型初始化View
     */
    private void initImgView(String type) {
        // Callers always pass a non-null mType. Photo hides the background and picker so the
        // compressed preview in ivClockIn shows. Video and recording show a fixed background image
        // in ivClockInBg. Every other value, including "", brings back the picker and hides the
        // delete button.
        switch (type) {
            case "相片":
                ivClockInBg.setVisibility(View.GONE);
                ivClockInDelete.setVisibility(View.VISIBLE);
                rlClockInImage.setVisibility(View.GONE);
                break;
            case "视频":
                ivClockInBg.setVisibility(View.VISIBLE);
                ivClockInBg.setImageResource(R.mipmap.cydk_video_bg);
                ivClockInDelete.setVisibility(View.VISIBLE);
                rlClockInImage.setVisibility(View.GONE);
                break;
            case "录音":
                ivClockInBg.setVisibility(View.VISIBLE);
                ivClockInBg.setImageResource(R.mipmap.cydk_record_bg);
                ivClockInDelete.setVisibility(View.VISIBLE);
                rlClockInImage.setVisibility(View.GONE);
                break;
            default:
                ivClockInBg.setVisibility(View.GONE);
                ivClockInDelete.setVisibility(View.GONE);
                rlClockInImage.setVisibility(View.VISIBLE);
                break;
        }
    }
}
