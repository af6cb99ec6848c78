/*
 * Shows one shopping cart, either lesson or gift, chosen by the CarType extra of the starting
 * intent, in a single frame. The back button and the back key both close the screen and play the
 * exit animation.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.LessonCarFragment;

public class ShoppingCarActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_view)
    View titleView;
    private String mCarType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_car);
        ButterKnife.bind(this);
        // Before KitKat the titleView is hidden. From KitKat on it keeps its layout visibility.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }

        // The extra must be present, because a null value makes the equals calls in initView
        // throw. A value other than Lesson or Gift leaves the frame empty and commits an empty
        // transaction.
        mCarType = getIntent().getStringExtra("CarType");
        initView();
        setListener();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            //进行按键过滤
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        // Returning false reports the key as unhandled in every case, including after finish on
        // back.
        return false;
    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mCarType.equals("Lesson")) {
            // replace removes whatever fragment already sits in the frame, so only one cart
            // fragment is shown.
            transaction.replace(R.id.frame_ShoppingCar_context, new LessonCarFragment());
        } else if (mCarType.equals("Gift")) {
            transaction.replace(R.id.frame_ShoppingCar_context, new Gift_ShoppingCarFragment());
        }
        transaction.commit();
    }

    private void setListener() {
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
