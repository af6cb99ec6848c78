/*
 * Shows the full comment list for one item by hosting a PingLunMoreFragment in a frame and passing
 * it the "type" and "id" extras from the launching intent. onCreate inflates the layout, binds the
 * views, fills the frame, and then wires the back button, which closes the screen.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.fragment.xuexijihua.PingLunMoreFragment;

/**
 * 评论更多
 */

public class PingLunMoreActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_pj_back)
    ImageView ivPjBack;
    @BindView(R.id.fl_pj_content)
    FrameLayout flPjContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_lun_more);

        // Binding must follow setContentView, because the bound views come from that layout.
        // setListener relies on ivPjBack being set here.
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    private void initView() {
        Intent intent = getIntent();
        // Either extra is null if the caller did not supply it. Both values go to the fragment
        // unchanged.
        String type = intent.getStringExtra("type");
        String id = intent.getStringExtra("id");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        PingLunMoreFragment pingLunMoreFragment = new PingLunMoreFragment();
        pingLunMoreFragment.setmId(id);
        pingLunMoreFragment.setmType(type);
        // Uses replace rather than add, so any fragment already in the frame is removed before the
        // new one is attached.
        fragmentTransaction.replace(R.id.fl_pj_content, pingLunMoreFragment);
        fragmentTransaction.commit();
    }

    private void setListener() {
        ivPjBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pj_back:
                // The screen is finished first, and the exit animation is applied afterwards.
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
