/*
 * Hosts the brand teaching-aid list by placing a PinPaiJiaoFuListFragment in its content frame,
 * and that fragment supplies the list itself. onCreate sets the layout, binds the views, commits
 * the fragment, and then hooks up the back button.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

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
import com.sylelin.cloudlearn.fragment.pinpaijiaofu.PinPaiJiaoFuListFragment;

/**
 * 品牌教辅列表
 */

public class PingPaiJiaoFuListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_ppjf_back)
    ImageView ivPpjfBack;
    @BindView(R.id.tl_ppjf_conent)
    FrameLayout tlPpjfConent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_pai_jiao_fu_list);


        // Binding must follow setContentView, because the frame and the back button come from that
        // layout.
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    private void initView() {
       FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        PinPaiJiaoFuListFragment pinPaiJiaoFuListFragment = new PinPaiJiaoFuListFragment();
        // replace clears whatever the frame held, so a fresh list fragment is put in each time
        // onCreate runs, including after recreation.
        fragmentTransaction.replace(R.id.tl_ppjf_conent,pinPaiJiaoFuListFragment);
        fragmentTransaction.commit();


    }

    private void setListener() {
        ivPpjfBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ppjf_back:
                // Back closes the screen and then plays the exit animation.
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
