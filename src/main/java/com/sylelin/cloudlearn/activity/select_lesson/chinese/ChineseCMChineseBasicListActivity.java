/*
 * Shows a grid screen with a back button, but on creation it at once opens the two-page basic
 * screen on top of itself, so the user sees this screen only after leaving that one. The back
 * button and the back key both finish it with the exit animation.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;

public class ChineseCMChineseBasicListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.gv_chinese_word_basic)
    GridView gvChineseWordBasic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchinese_basic_list);
        ButterKnife.bind(this);
        initView();
        setLintener();
    }

    //重写onKeyDown，当读取到back时触发
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event closes the screen; the method returns false for every
        // key, so the event is reported as not consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        startActivity(new Intent(ChineseCMChineseBasicListActivity.this, ChineseCMChineseBasicActivity.class));
        setActivityInAnim();
    }

    private void setLintener() {
        back.setOnClickListener(this);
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
