/*
 * Shows an about screen: once ButterKnife has filled the view fields, it loads a rounded image,
 * shows the installed package's version as "v." followed by its versionName, and wires the click
 * handlers. The back icon and the hardware back key both finish the activity and then play the
 * exit animation. The two list rows open OpinionActivity (with a title extra) or ProtocolActivity,
 * each followed by the enter animation.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.utils.GlideUtils;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_goodReputation)
    RelativeLayout rlGoodReputation;
    @BindView(R.id.rl_protocol)
    RelativeLayout rlProtocol;
    @BindView(R.id.tv_vision)
    TextView tvVision;
    @BindView(R.id.iv_about)
    ImageView ivAbout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // Before KitKat (API 19), title_view is set GONE rather than INVISIBLE, so it takes up no
        // layout space at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        // initView can throw when the package lookup fails. The exception is only logged, so
        // setListener still runs and the screen stays usable, with tv_vision keeping whatever text
        // the layout gives it.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the DOWN action of the back key closes the screen. The method returns false for
        // every key, back included, so it never reports the event as consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                this.finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() throws Exception {
        // The version is concatenated as a string, so a null versionName would display as
        // "v.null".
        GlideUtils.loadRounedCornersWithLocation(this,R.mipmap.about,ivAbout);tvVision.setText("v." + getVersionName());

    }

    /**
     * getPackageInfo declares the checked NameNotFoundException, which is why this method and
     * initView are declared to throw Exception.
     */
    private String getVersionName() throws Exception {
       return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }


    private void setListener() {
        back.setOnClickListener(this);
        rlGoodReputation.setOnClickListener(this);
        rlProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_goodReputation:
                intent = new Intent(this, OpinionActivity.class);
                intent.putExtra("title","给个好评");
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.rl_protocol:
                intent = new Intent(this, ProtocolActivity.class);
                startActivity(intent);
                setActivityInAnim();
                break;
        }
    }
}
