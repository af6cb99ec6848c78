/*
 * Hosts a NoticeFragment in the fl_content container, forwarding the "mclName" and "classId"
 * strings this screen was started with, and closes itself when the back icon is tapped.
 */
package com.sylelin.cloudlearn.activity.my_class;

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
import com.sylelin.cloudlearn.fragment.my_class.NoticeFragment;

public class BanJiNoticeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_gg_back)
    ImageView ivGgBack;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    private String mClName, mClassId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban_ji_notice);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        Intent intent = getIntent();
        mClName = intent.getStringExtra("mclName");
        // getStringExtra yields null for an extra the caller did not supply, and that null is
        // forwarded to the fragment as is.
        mClassId = intent.getStringExtra("classId");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        NoticeFragment fragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mclName", mClName);
        bundle.putString("classId", mClassId);
        fragment.setArguments(bundle);
        // The fragment is added only when the container is empty. After a recreation such as a
        // rotation, the fragment manager restores the earlier fragment, and adding another would
        // stack a second copy over it. In that case the bundle and transaction built above are
        // simply dropped.
        if (fragmentManager.findFragmentById(R.id.fl_content) == null) {
            fragmentTransaction.add(R.id.fl_content, fragment);
            fragmentTransaction.commit();
        }
    }

    private void setListener() {
        ivGgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gg_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
