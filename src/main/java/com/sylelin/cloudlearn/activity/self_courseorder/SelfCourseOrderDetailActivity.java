/*
 * Shows one course order passed in through the launching Intent and lets the user pay, delete it,
 * open its courses or copy its order number. onCreate binds the views, then builds the Dagger
 * component and injects mRetrofit and mContext, which both network calls need, before initView
 * reads the extras and fills the product list. The pay button fetches the order through
 * LessonApiService and opens Lesson_affordActivity with the returned price. The delete button
 * opens a SelfDeleteOrderFragment, whose listener callback returns here to delete the order
 * through SelfApiService and close the screen.
 */
package com.sylelin.cloudlearn.activity.self_courseorder;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.Lesson_affordActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.CourseOrderBean;
import com.sylelin.cloudlearn.beans.CourseOrderItemBean;
import com.sylelin.cloudlearn.beans.structure.CourseOrderListStructure;
import com.sylelin.cloudlearn.beans.structure.LessonOrderDetailStructure;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.component.DaggerSelfCourseOrderDetailComponent;
import com.sylelin.cloudlearn.component.SelfCourseOrderDetailComponent;
import com.sylelin.cloudlearn.fragment.self.SelfDeleteOrderFragment;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelfCourseOrderDetailActivity extends BaseActivity implements View.OnClickListener, SelfDeleteOrderFragment.DeleteOrderListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_quxuexi)
    TextView tvQuxuexi;
    @BindView(R.id.tv_shanchu)
    TextView tvShanchu;
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.listview_course_order_detail_message)
    ListViewNoScroll listviewCourseOrderDetailMessage;
    private CommonAdapter<CourseOrderItemBean> commonAdapter;
    private String mUser;

    /**
     * Order read from the "courseOrderItemBean" extra; its product list feeds both the list view
     * and the course list screen opened by tv_quxuexi.
     */
    private CourseOrderBean mCourseOrderBean;
    @BindView(R.id.course_order_detail_totalNumber)
    TextView courseOrderDetailTotalNumber;
    @BindView(R.id.course_order_detail_idnum)
    TextView courseOrderDetailIdnum;
    @BindView(R.id.course_order_detail_copy_idnum)
    TextView courseOrderDetailCopyIdnum;
    @BindView(R.id.course_order_detail_state)
    TextView courseOrderDetailState;
    @BindView(R.id.course_order_detail_created)
    TextView courseOrderDetailCreated;
    private String mCreated;
    private String mTradeNo;
    /**
     * Order state from the Intent; only "0" and "1" change the buttons in initBtns.
     */
    private String mState;
    private String mTotalNumber;
    private String mId;
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    SelfCourseOrderDetailComponent component;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_course_order_detail);
        ButterKnife.bind(this);

        // Injection must run before any click can reach loadOrderDetail or the delete callback,
        // because both build their service from mRetrofit.
        component = DaggerSelfCourseOrderDetailComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }


    /**
     * Finishes on the back key's down event and runs the exit animation; returns false for every
     * key, so the event is reported as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * Copies each extra into a field and shows it. A missing string extra is null, and string
     * concatenation then shows the label followed by "null", for example "订单号：null".
     */
    private void initView() {

        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mCreated = intent.getStringExtra("created");
        courseOrderDetailCreated.setText("创建时间：" + mCreated);
        mTradeNo = intent.getStringExtra("tradeNo");
        courseOrderDetailIdnum.setText("订单号：" + mTradeNo);
        mTotalNumber = intent.getStringExtra("totalNumber");
        courseOrderDetailTotalNumber.setText(mTotalNumber);
        // Generic label; initBtns replaces it with a state-specific label only when state is "0"
        // or "1".
        courseOrderDetailState.setText("订单状态");
        mUser = intent.getStringExtra("user");
        tvName.setText(mUser);

        // Precondition: this extra must be present, since the adapter below calls getProducts() on
        // the bean and a null bean would throw there.
        mCourseOrderBean = (CourseOrderBean) intent.getSerializableExtra("courseOrderItemBean");
        mState = intent.getStringExtra("state");
        // mState must not be null, because initBtns calls isEmpty() on it.
        initBtns(mState);

        // Each row shows the product's picture, loaded through GlideUtils, its name and its jiage
        // value, in that row layout's three views.
        commonAdapter = new CommonAdapter<CourseOrderItemBean>(this, mCourseOrderBean.getProducts(), R.layout.list_item_course_order_item) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, CourseOrderItemBean item) {
                ImageView imageView = viewHolder.getView(R.id.course_order_img);

                GlideUtils.loadImage(SelfCourseOrderDetailActivity.this.getBaseContext(), item.getProductPicture(), imageView);

                viewHolder.setText(R.id.course_order_coursename, item.getProductName());
                viewHolder.setText(R.id.course_order_money, item.getJiage());


            }
        };

        listviewCourseOrderDetailMessage.setAdapter(commonAdapter);


    }

    /**
     * State "0" shows the pay button, hides the study button and shows the pending-payment label;
     * state "1" does the reverse with the paid label. Example: "1" leaves tvQuxuexi visible,
     * tvPaymoney gone. Any other value, including "", leaves both buttons as the layout sets them
     * and keeps the generic label.
     */
    private void initBtns(String state) {

        if (!state.isEmpty() && state.equals("0")) {
            tvPaymoney.setVisibility(View.VISIBLE);
            tvQuxuexi.setVisibility(View.GONE);
            courseOrderDetailState.setText("订单状态：待付款");
        } else if (!state.isEmpty() && state.equals("1")) {
            tvQuxuexi.setVisibility(View.VISIBLE);
            tvPaymoney.setVisibility(View.GONE);
            courseOrderDetailState.setText("订单状态：已付款");
        }
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvQuxuexi.setOnClickListener(this);
        tvShanchu.setOnClickListener(this);
        tvPaymoney.setOnClickListener(this);
        courseOrderDetailCopyIdnum.setOnClickListener(this);
    }

    /**
     * One dispatcher for all five registered views, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_shanchu:
                // Deletion does not happen here: the dialog gets the order id, position -1 and
                // type "activity" as arguments, and the request is only sent once
                // deleteordercancelcomplete is called with "deleteOrderFinish".
                SelfDeleteOrderFragment deleteOrderFragment = new SelfDeleteOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putInt("position", -1);
                bundle.putString("type", "activity");
                deleteOrderFragment.setArguments(bundle);
                deleteOrderFragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.tv_quxuexi:
                // The cast succeeds only if the list returned by getProducts() is Serializable at
                // runtime; the whole product list travels as the "list" extra.
                Intent intentActivity = new Intent(SelfCourseOrderDetailActivity.this, SelfCourseOrderListActivity.class);
                intentActivity.putExtra("list", (Serializable) mCourseOrderBean.getProducts());
                startActivity(intentActivity);
                setActivityInAnim();
                break;
            case R.id.tv_paymoney:
                // Payment does not start here; the price is fetched from the server first.
                loadOrderDetail(mId);
                break;
            case R.id.course_order_detail_copy_idnum:
                //获取剪贴板管理器
                ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies mTradeNo, the same value shown after the order number label.
                clipboardManager.setText(mTradeNo);

                Toast.makeText(this, "已将订单号复制到粘贴板", Toast.LENGTH_SHORT).show();
                break;

        }

    }

    /**
     * Requests the order on an IO thread and handles the reply on the main thread, where onSuccess
     * may start an activity. On success it opens Lesson_affordActivity with "money" set to the
     * returned price and "goodsOrderId" set to the id that was requested; errorCode 1 passes the
     * response's kill value to noLogin; other failures are not acted on here.
     */
    private void loadOrderDetail(final String orderId) {
        Observable<LessonOrderDetailStructure> observable = mRetrofit.create(LessonApiService.class).getOrderDetail(orderId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonOrderDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(LessonOrderDetailStructure data) {
                        if (data.getSuccess()) {
                            Intent intent = new Intent(SelfCourseOrderDetailActivity.this, Lesson_affordActivity.class);
                            intent.putExtra("money", data.getPrice());
                            intent.putExtra("goodsOrderId", orderId);
                            startActivity(intent);
                            setActivityInAnim();
                        } else {
                            if (data.getErrorCode() == 1) {
                                noLogin(data.getKill());
                            }
                        }
                    }
                });
    }




    /**
     * Listener callback from SelfDeleteOrderFragment. Only the action "deleteOrderFinish" sends
     * the delete request; a null or other action does nothing, and position is not used. On
     * success it shows a toast through the injected mContext and closes the screen; errorCode 1
     * goes to noLogin.
     */
    @Override
    public void deleteordercancelcomplete(String action, String id, int position) {
        if (action != null) {
            if (action.equals("deleteOrderFinish")) {
                Observable<CourseOrderListStructure> observable = mRetrofit.create(SelfApiService.class).deleteLessonOrder(id);
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<CourseOrderListStructure>(this, false) {
                            @Override
                            public void onSuccess(CourseOrderListStructure data) {
                                if (data.getSuccess()) {
                                    Toast.makeText(mContext, "删除成功~", Toast.LENGTH_SHORT).show();
                                    finish();
                                    setActivityOutAnim();
                                } else {
                                    if (data.getErrorCode() == 1) {
                                        noLogin(data.getKill());
                                    }
                                }
                            }
                        });
            }
        }
    }


}
