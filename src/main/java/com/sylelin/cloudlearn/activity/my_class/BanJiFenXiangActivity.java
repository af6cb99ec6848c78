/*
 * Hosts ShareStudyFragment in fl_content for one class, passing the "id" intent extra to it as
 * "classId". The back icon closes the screen with an exit transition.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.fragment.my_class.ShareStudyFragment;

public class BanJiFenXiangActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_fx_back)
    ImageView ivFxBack;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban_ji_fen_xiang);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the fragment already added. Adding it only
        // on a fresh start keeps a duplicate from being stacked in fl_content.
        if (savedInstanceState == null) {
            initView();
        }
        setListener();

    }

    private void initView() {
        String id = getIntent().getStringExtra("id");
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        ShareStudyFragment fragment = new ShareStudyFragment();
        Bundle bundle = new Bundle();
        // The id changes key here, from "id" in the intent to "classId" in the fragment's
        // arguments.
        bundle.putString("classId", id);
        fragment.setArguments(bundle);
        beginTransaction.add(R.id.fl_content,fragment);
        // commit only schedules the transaction, so the fragment is attached later, not by the
        // time initView returns.
        beginTransaction.commit();
    }

    private void setListener() {
        ivFxBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fx_back:
                finish();
                setActivityOutAnim();
                break;
        }

    }
}
