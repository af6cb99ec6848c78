/*
 * Shows the user's gold transaction history as a list. onCreate binds the views, builds a Dagger
 * component that injects the Retrofit client and context, and then fills the paging parameters.
 * initView then sends one request for the gold detail list, runs it on the IO scheduler and
 * handles the reply on the main thread. A successful reply is handed to upDataView, which builds
 * an adapter that turns each record's numeric type into a text label. The back arrow and the back
 * key both close the screen with the exit animation.
 */
package com.sylelin.cloudlearn.activity.self_gold;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.DetailBean;
import com.sylelin.cloudlearn.beans.structure.GoldDetailListStructure;
import com.sylelin.cloudlearn.component.DaggerGoldsDetailActivityComponent;
import com.sylelin.cloudlearn.component.GoldsDetailActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailActivity extends BaseActivity implements View.OnClickListener {

   @BindView(R.id.title_view) View titleView;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.listview_detail) ListView listviewDetail;

    /**
     * The apiClient is null until detailComponent.inject(this) runs in onCreate.
     */
    @Inject Retrofit apiClient;//Retrofit全局对象
    @Inject Context activityContext;//APP全局Context

    GoldsDetailActivityComponent detailComponent;
    CommonAdapter<DetailBean> detailAdapter;
    /**
     * Query parameters sent with the gold-detail request. Being public and mutable, they can be
     * changed before initView runs.
     */
    public Map<String, Object> pageFiled = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        // On API levels below 19 (KITKAT) the title_view is removed from the layout with GONE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        detailComponent = DaggerGoldsDetailActivityComponent.builder().appComponent(getAppComponent()).build();
        // Injection must come before initView, which calls apiClient straight away.
        detailComponent.inject(this);

        // Asks for page 0 with a limit of 1000, so the list holds only the records returned by
        // this one call.
        pageFiled.put("page", 0);
        pageFiled.put("limit", 1000);

        initView();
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

    private void initView(){
        // Subscribing on Schedulers.io keeps the network call off the UI thread, and observing on
        // the main thread lets onSuccess touch the ListView.
        apiClient.create(SelfApiService.class).getGoldDetail(pageFiled)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseSubscriber<GoldDetailListStructure>(this,false) {
                     @Override
                     public void onSuccess(GoldDetailListStructure goldDetailListStructure) {
                         // A successful reply replaces the list. errorCode 1 passes the reply's
                         // kill value to noLogin. Any other failure leaves the list as it was.
                         if (goldDetailListStructure.getSuccess()) {
                             upDataView(goldDetailListStructure.getRows());
                         }else if(goldDetailListStructure.getErrorCode() == 1){
                             noLogin(goldDetailListStructure.getKill());
                         }
                 }
                 });
    }


    private void upDataView(List<DetailBean> detailBeanList) {
        // Each call builds a new adapter over the given rows and then attaches it.
        detailAdapter = new CommonAdapter<DetailBean>(this,detailBeanList,R.layout.listitem_gold_detail) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, DetailBean item) {
                // Codes outside 0–9 keep the empty label. For example, type 3 maps to "购买礼品", and
                // type 12 shows a blank name.
                String type = "";
                switch(item.getType()){
                    case 0:
                        type="签到";
                        break;
                    case 1:
                        type="金币充值";
                        break;
                    case 2:
                        type="购买课程";
                        break;
                    case 3:
                        type="购买礼品";
                        break;
                    case 4:
                        type="购买直播";
                        break;
                    case 5:
                        type="做题奖励";
                        break;
                    case 6:
                        type="排名奖励";
                        break;
                    case 7:
                        type="连续登陆奖励";
                        break;
                    case 8:
                        type="家长赠送";
                        break;
                    case 9:
                        type="直播收入";
                        break;
                }
                holder.setText(R.id.tv_name,type);
                holder.setText(R.id.tv_date,item.getRecordTime());
                // tv_yue shows the record's getYue() value, and tv_change_num shows its gold
                // count, both passed straight to setText.
                holder.setText(R.id.tv_yue,item.getYue());
                holder.setText(R.id.tv_change_num,item.getGoldCount());

            }
        };

        listviewDetail.setAdapter(detailAdapter);

    }

    private void setListener(){
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
        setActivityOutAnim();
    }

    @Override
    protected void onDestroy() {
        // The leak helper runs before super.onDestroy(), while the activity is still fully alive.
        fixInputMethodManagerLeak(this);
        super.onDestroy();
    }
}
