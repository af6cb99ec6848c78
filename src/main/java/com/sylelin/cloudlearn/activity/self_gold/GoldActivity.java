/*
 * Shows the user's gold balance and links to the history and recharge screens. onCreate binds the
 * views and injects the Retrofit client through a Dagger component. It then calls setData, which
 * requests the user's profile on the IO scheduler and writes the balance into two text views on
 * the main thread. onClick routes taps by view id: back closes the screen, tv_detail opens
 * DetailActivity, and rl_recharge opens Gold_RechargeActivity.
 */
package com.sylelin.cloudlearn.activity.self_gold;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.structure.MyMassagedetailStructure;
import com.sylelin.cloudlearn.component.DaggerGoldActivitynComponent;
import com.sylelin.cloudlearn.component.GoldActivitynComponent;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoldActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back) ImageView back;
    @BindView(R.id.tv_gold_total) TextView tvGoldTotal;
    @BindView(R.id.tv_my_gold) TextView tvMyGold;
    @BindView(R.id.tv_detail) TextView tvMyDetail;
    @BindView(R.id.rl_recharge) RelativeLayout rlRecharge;


    @Inject
    Retrofit apiClient;//Retrofit全局对象
    @Inject
    Context activityContext;//APP全局Context

    GoldActivitynComponent goldComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold);
        ButterKnife.bind(this);

        goldComponent = DaggerGoldActivitynComponent.builder().appComponent(getAppComponent()).build();
        // Injection must come before setData, which uses apiClient at once.
        goldComponent.inject(this);
        setData();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void setData() {
        // The profile request runs off the UI thread, and its reply is delivered on the main
        // thread so the TextViews can be updated.
        apiClient.create(SelfApiService.class).getMyMessage()
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseSubscriber<MyMassagedetailStructure>(this,false) {
                     @Override
                     public void onSuccess(MyMassagedetailStructure myMassagedetailStructure) {
                         if (myMassagedetailStructure.getSuccess()) {
                             // Concatenating with "" turns the balance into a String. A numeric
                             // value passed on its own would go to the setText(int) overload,
                             // which treats it as a resource id.
                             tvMyGold.setText("" + myMassagedetailStructure.getRows().getUserGold());
                             // For a balance of 120 this shows "金币总数  120个", with two spaces after
                             // the label.
                             tvGoldTotal.setText("金币总数  " + myMassagedetailStructure.getRows().getUserGold() + "个");
                         }else if (myMassagedetailStructure.getErrorCode() == 1) {
                             noLogin(myMassagedetailStructure.getKill());
                         }


                     }
                 });
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvMyDetail.setOnClickListener(this);
        rlRecharge.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The target screen is chosen from the clicked view's id. Only back finishes, so returning
        // from the detail or recharge screens comes back here.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_detail:
                startActivity(new Intent(this, DetailActivity.class));
                setActivityInAnim();
                break;
            case R.id.rl_recharge:
                // setData runs only from onCreate, so the balance shown is not reloaded when the
                // user returns from recharging.
                startActivity(new Intent(this, Gold_RechargeActivity.class));
                setActivityInAnim();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        fixInputMethodManagerLeak(this);
        super.onDestroy();
    }
}
