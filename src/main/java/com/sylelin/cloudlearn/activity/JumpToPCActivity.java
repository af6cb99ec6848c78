/*
 * Shows a fixed layout whose only actions are ways out: the back arrow and the back key both
 * finish the screen and play BaseActivity's exit animation. The extras it is started with are
 * never read.
 */
package com.sylelin.cloudlearn.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;

/**
 * 暂不支持在手机上学习的模块：提示用户登录电脑端学习。MenuBeanUtils 打开它时带的 "id" 和
 * "appPath" 这里用不到。
 */
public class JumpToPCActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump_to_pc);
        // Must follow setContentView so that R.id.back is found; without it, back would be null at
        // the next line.
        ButterKnife.bind(this);
        back.setOnClickListener(this);
    }

    /**
     * The back key leaves the same way as the back arrow.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Finishes on the down event; setActivityOutAnim must come after finish to apply to
            // this exit.
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
