/*
 * Fetches the user's learning plans with two chained calls to getMyLearnPlan, passing 0 and then
 * 1, and appends both results into one shared list. The list is shown through a CommonAdapter
 * whose rows draw a picture, a progress ring and a rate. The second call is made only from the
 * first call's success path, and the adapter is built only after the second call returns, so the
 * list appears once both have finished. Tapping a row opens XueXiJiHuaDataActivity with that bean,
 * and the llNoMore row opens WeiKeTangActivity.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.MyLearnPlantBean;
import com.sylelin.cloudlearn.beans.structure.MyLearnPlantBeanStructure;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.common.view.RingProgressView;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的学习计划列表页面
 */
public class XueXiJiHuaListActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_xuexijihua)
    ListViewNoScroll lvXuexijihua;
    @BindView(R.id.ll_noMore)
    LinearLayout llNoMore;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Rebuilt on every completed load; item clicks read rows back from it.
     */
    private CommonAdapter<MyLearnPlantBean> commonAdapter;
    /**
     * Shared by both requests, which only append to it. It is only ever replaced by a new list, so
     * the null check later always passes.
     */
    private List<MyLearnPlantBean> myLearnPlantBeanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xue_xi_ji_hua_list);
        // Binding must come before setListener, which uses the bound back and llNoMore fields.
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    /**
     * Reloads each time the user returns to this screen so progress changed elsewhere is shown.
     * A new list is started first because both requests append, and otherwise rows would be
     * duplicated. The shown adapter keeps the old list until the reload replaces it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        myLearnPlantBeanList = new ArrayList<>();
        initView();
    }

    /**
     * Starts the load chain. Each run appends to the shared list, so callers must supply a fresh
     * list first, as onRestart does.
     */
    private void initView() {
        retrofit.create(LessonApiService.class)
                .getMyLearnPlan(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyLearnPlantBeanStructure>(this,true) {
                    @Override
                    public void onSuccess(MyLearnPlantBeanStructure myLearnPlantBeanStructure) {
                        // Only a successful response goes on to the second request. A failure with
                        // error code 1 goes to noLogin with the response's kill value, and any
                        // other failure ends the chain without setting an adapter.
                        if(myLearnPlantBeanStructure.getSuccess()){
                            // Null or empty rows are skipped, but the response still counts as a
                            // success and the chain continues.
                            if(myLearnPlantBeanStructure.getRows() != null && myLearnPlantBeanStructure.getRows().size() > 0){
                                for(MyLearnPlantBean myLearnPlantBean : myLearnPlantBeanStructure.getRows()){
                                    myLearnPlantBeanList.add(myLearnPlantBean);
                                }
                            }

                            loadSuccess();
                        }else{
                            if (myLearnPlantBeanStructure.getErrorCode()==1) {
                                noLogin(myLearnPlantBeanStructure.getKill());
                            }
                        }

                    }
                });
    }

    /**
     * Second step of the chain; it runs whether or not the first step added any rows.
     */
    private void loadSuccess(){
        retrofit.create(LessonApiService.class)
                .getMyLearnPlan(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyLearnPlantBeanStructure>(this,false) {
                    @Override
                    public void onSuccess(MyLearnPlantBeanStructure myLearnPlantBeanStructure) {
                        // Rows are added only on success, but the display step below runs either
                        // way. A failed second call therefore still shows what the first call
                        // returned.
                        if(myLearnPlantBeanStructure.getSuccess()){
                            if(myLearnPlantBeanStructure.getRows() != null && myLearnPlantBeanStructure.getRows().size() > 0){
                                for(MyLearnPlantBean myLearnPlantBean : myLearnPlantBeanStructure.getRows()){
                                    myLearnPlantBeanList.add(myLearnPlantBean);
                                }
                            }
                        }
                        // Both branches rebuild the adapter and differ only in whether the no-data
                        // text shows. For example, zero rows from both calls leaves an empty list
                        // under a visible tvNoData.
                        if(myLearnPlantBeanList != null && myLearnPlantBeanList.size() > 0){
                            tvNoData.setVisibility(View.GONE);
                            loadData();
                        }else{
                            tvNoData.setVisibility(View.VISIBLE);
                            loadData();
                        }
                    }
                });
    }

    private void loadData(){
        // The adapter wraps the shared list itself, so its rows are whatever both calls have
        // appended so far.
        commonAdapter = new CommonAdapter<MyLearnPlantBean>(XueXiJiHuaListActivity.this, myLearnPlantBeanList, R.layout.list_item_xuexijihua) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, MyLearnPlantBean myLearnPlantBean) {
                int rate = 0;
                // Rate arrives as text with a trailing percent sign: "37.5%" becomes 37.5 and then
                // 37 after truncation. Null, empty or one-character values keep 0.
                if(myLearnPlantBean.getRate() != null && 1 < myLearnPlantBean.getRate().length()){
                    // 去掉末尾的百分号后取整
                    String s = myLearnPlantBean.getRate();
                    Double d = Double.valueOf(s.substring(0,s.length()-1));
                    rate = (int) d.doubleValue();
                }
                ImageView imageView = (ImageView) holder.getView(R.id.iv_xuexijihua_img);
                GlideUtils.loadRounedCorners(XueXiJiHuaListActivity.this, myLearnPlantBean.getPicture(),imageView,R.drawable.item_load);
                RingProgressView ringProgressView = (RingProgressView) holder.getView(R.id.ringProgress_xuexijihua);
                // The maximum is fixed at 100 so the integer rate maps directly onto the ring.
                ringProgressView.setMaxProgress(100);
                ringProgressView.setCurrentProgress(rate);
                holder.setText(R.id.tv_xuexijihua_rate,rate + "%");
                holder.setText(R.id.tv_xuexijihua_name,myLearnPlantBean.getName());

                // Only a rate of 100 or more switches to the second state label; "99.9%" gives 99
                // and still gets the first label.
                if(100 > rate){
                    holder.setText(R.id.tv_xuexijihua_state,"学习中");
                }else{
                    holder.setText(R.id.tv_xuexijihua_state,"已完成");
                }
            }
        };
        lvXuexijihua.setAdapter(commonAdapter);
        lvXuexijihua.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is taken from the adapter, so the position matches the list the adapter
                // was built over.
                MyLearnPlantBean myLearnPlantBean = commonAdapter.getItem(position);
                Intent intent=new Intent(XueXiJiHuaListActivity.this, XueXiJiHuaDataActivity.class);
                // The bean travels as an extra under the key LearnPlantBean, and the opened screen
                // must read it with the same key.
                intent.putExtra("LearnPlantBean", myLearnPlantBean);
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
        llNoMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                // The out animation is requested right after finish so it applies to this screen's
                // exit.
                finish();
                setActivityOutAnim();
                break;
            case R.id.ll_noMore://跳转微课堂
                startActivity(new Intent(XueXiJiHuaListActivity.this, WeiKeTangActivity.class));
                setActivityInAnim();
                break;
        }
    }
}
