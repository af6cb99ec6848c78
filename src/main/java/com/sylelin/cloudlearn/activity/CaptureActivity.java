/*
 * Runs a continuous barcode scan and hands the first decoded result back to whichever screen
 * started this one. onCreate binds the views, then builds a CaptureManager around the
 * DecoratedBarcodeView and sets it up from the launching intent and saved state before calling
 * decode(). The resume, pause, destroy, save-state and permission callbacks all forward to that
 * same manager, so it has to exist before any of them run. Either a scan result or a tap on the
 * back icon closes the screen with the exit animation.
 */
package com.sylelin.cloudlearn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;

import java.util.List;

public class CaptureActivity extends BaseActivity {

    /**
     * Created in onCreate and used by every lifecycle forwarder below.
     */
    private CaptureManager capture;
    @BindView(R.id.dbv_custom)
    DecoratedBarcodeView dbvCustom;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        // Has to come after ButterKnife.bind, because dbvCustom is only assigned by the binding.
        capture = new CaptureManager(this, dbvCustom);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first, and only keys it does not handle reach the default
        // activity handling.
        return dbvCustom.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private void initView() {
        dbvCustom.setStatusText("将二维码放入框内");
        dbvCustom.decodeContinuous(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent intent = new Intent();
                // Concatenating with an empty string turns the result into text, so the caller
                // reads it with getStringExtra("data"). The result code on this path is 1.
                intent.putExtra("data", "" + result);
                setResult(1, intent);
                finish();
                setActivityOutAnim();
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        });
    }

    private void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                setActivityOutAnim();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the permission answer to the manager only. super is not called here.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
