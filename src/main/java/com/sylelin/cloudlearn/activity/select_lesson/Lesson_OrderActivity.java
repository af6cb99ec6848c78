/*
 * Shows the order page for clearing selected lessons by chaining three network requests. onCreate
 * binds the views, hides the title view below KitKat, injects orderRetrofit and orderContext
 * through the Dagger component, and then starts the chain. The first request fetches a list of
 * ids, the second turns those ids into a goods order id, and the third loads that order's detail
 * to fill the item count, the price and a horizontal image list. Each request runs on an io thread
 * and delivers its result on the main thread. The submit button passes the price and the order id
 * to Lesson_affordActivity, and does nothing until the order id has arrived.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.OrderImgRecyclerAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.LessonOrder;
import com.sylelin.cloudlearn.beans.structure.LessonOrderDetailStructure;
import com.sylelin.cloudlearn.beans.structure.LessonOrderStructure;
import com.sylelin.cloudlearn.beans.structure.PartialClearingLessonStructure;
import com.sylelin.cloudlearn.component.DaggerLessonOrderComponent;
import com.sylelin.cloudlearn.component.LessonOrderComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
    选课中的清零订单页面
 */
public class Lesson_OrderActivity extends BaseActivity implements View.OnClickListener, BaseRecylerAdapter.ItemClickListener {
    @BindView(R.id.lesson_order_back)
    ImageView back;
    @BindView(R.id.tv_lesson_order_num)
    TextView num_tv;
    @BindView(R.id.tv_lesson_order_money)
    TextView money_tv;
    @BindView(R.id.tv_lesson_order_submintOlder)
    TextView submit_tv;
    @BindView(R.id.lesson_order_recycle_view)
    RecyclerView recyclerView;
    /**
     * Price string taken from the order detail and sent as the "money" extra on submit; it stays
     * null until loadDetailData runs.
     */
    private String mPrice;
    String emptyText = "";
    @BindView(R.id.title_view)
    View TitleView;
    /**
     * Set in onCreate to 0 on KitKat and later, or to 1 when the title view is hidden.
     */
    private int titleType;
    /**
     * Set only when the second request succeeds, and read by loadOrderDetail and by the submit
     * handler; the submit null check depends on it staying null until then.
     */
    private String goodsOrderId;

    OrderImgRecyclerAdapter adapter;
    @Inject
    Retrofit orderRetrofit;
    @Inject
    Context orderContext;
    LessonOrderComponent component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson__order);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            titleType = 0;
        } else {
            TitleView.setVisibility(View.GONE);
            titleType = 1;
        }
        // Injection has to come before initView, because initView calls orderRetrofit immediately
        // and the field would still be null otherwise.
        component = DaggerLessonOrderComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
        initView();
        setlisteners();
    }

    /*
        1.获取清零的idslist
        2.获取清零的链接，并生成清零的订单页面
     */
    private void initView() {
        // First step of the chain: on success its ids go to loadData, which starts the next
        // request.
        orderRetrofit.create(LessonApiService.class)
                .getLessonOrderMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PartialClearingLessonStructure>(Lesson_OrderActivity.this, false) {
                    @Override
                    public void onSuccess(PartialClearingLessonStructure data) {
                        // Error code 1 hands the kill value to noLogin; any other failed result
                        // stops the chain here, because this callback starts no further request.
                        if (data.getSuccess()) {
                            loadData(data.getIds());
                        } else if (data.getErrorCode() == 1) {
                            noLogin(data.getKill());
                        }
                    }
                });

    }

    private void loadData(List<String> ids) {
        // getOrderNum takes an array, so the list is copied in order; for example ["a","b"]
        // becomes a two-element array, and an empty list becomes an empty array.
        String[] strings = new String[ids.size()];
        for (int i=0;i<ids.size();i++){
            strings[i]= ids.get(i);
        }
        orderRetrofit.create(LessonApiService.class)
                .getOrderNum(strings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonOrderStructure>(Lesson_OrderActivity.this,false) {
                    @Override
                    public void onSuccess(LessonOrderStructure data) {
                        if (data.getSuccess()){
                            // The id is stored before loadOrderDetail is called because that
                            // method reads the field rather than taking a parameter.
                            goodsOrderId = data.getGoodsOrderId();
                            loadOrderDetail();
                        }else if (data.getErrorCode() == 1){
                            noLogin(data.getKill());
                        }
                    }
                });

    }

    private void loadOrderDetail() {
        orderRetrofit.create(LessonApiService.class)
                .getOrderDetail(goodsOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonOrderDetailStructure>(this,false) {
                    @Override
                    public void onSuccess(LessonOrderDetailStructure data) {
                        if (data.getSuccess()){
                            loadDetailData(data);
                        }else if (data.getErrorCode() == 1) {
                            noLogin(data.getKill());
                          }
                    }
                });
    }

    private void loadDetailData(LessonOrderDetailStructure data) {
        mPrice = data.getPrice();
        // For a total of 3 and a price of "120", this shows "共3件", and the next line shows
        // "实付款：￥120金币".
        num_tv.setText("共"+data.getTotal()+"件");
        money_tv.setText("实付款：￥"+data.getPrice()+"金币");
        new ArrayList<>();
        List<LessonOrder> orders = data.getRows();
        // A new adapter is created each time the detail loads, with this activity as its listener,
        // so item clicks reach the empty callbacks below.
        adapter = new OrderImgRecyclerAdapter(orderContext,orders,1,this);
        // Horizontal and not reversed, so the order images scroll sideways from the first row
        // onward.
        LinearLayoutManager manager = new LinearLayoutManager(orderContext,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    private void setlisteners() {
        back.setOnClickListener(this);
        // onClick has no case for this view's id, so taps on the count text do nothing.
        num_tv.setOnClickListener(this);
        submit_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lesson_order_back:
                // finish is called first, and then the exit animation is applied to the closing
                // page.
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_lesson_order_submintOlder:
                //传递商品订单的id
                if (goodsOrderId == null) {
                    break;
                }
                // Both extras come from earlier responses: goodsOrderId from the second request
                // and money from the detail response.
                Intent intent = new Intent(orderContext, Lesson_affordActivity.class);
                intent.putExtra("money",mPrice);
                intent.putExtra("goodsOrderId",goodsOrderId);
                startActivity(intent);
                setActivityInAnim();
                break;
        }

    }

    /**
     * Item callbacks required by the adapter interface; this page takes no action on them.
     */
    @Override
    public void onItemClick(Object data) {

    }

    @Override
    public void onItemDelete(Object data, int position) {

    }

    @Override
    public void onItemCancel(Object data, int position) {

    }

    /**
     * A back key press finishes the page with the exit animation; the method returns false for
     * every key, so the event is always reported as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }
}
