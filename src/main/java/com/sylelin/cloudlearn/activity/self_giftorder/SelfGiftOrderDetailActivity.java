/*
 * Shows one gift order: header values such as name, creation time, order number, total, state and
 * courier come from the launching Intent, while the line items are fetched from SelfApiService by
 * order id and shown through a CommonAdapter. onCreate binds the views, injects mRetrofit and
 * mContext through the Dagger component, reads the extras and starts the request, and only then
 * attaches click listeners. The state code decides which action button is visible. The actions
 * open payment, open SelfGiftOrderListActivity, or call the server to delete the order or confirm
 * receipt.
 */
package com.sylelin.cloudlearn.activity.self_giftorder;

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
import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingPayActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.GiftOrderDetailItemBean;
import com.sylelin.cloudlearn.beans.GiftOrderItemBean;
import com.sylelin.cloudlearn.beans.structure.GiftOrderDetailListStructure;
import com.sylelin.cloudlearn.beans.structure.GiftOrderListStructure;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.component.DaggerGiftOrderDetailActivityComponent;
import com.sylelin.cloudlearn.component.GiftOrderDetailActivityComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 礼包订单详情页
 */

public class SelfGiftOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listview_gift_order_detail_message)
    ListViewNoScroll mListView;
    private CommonAdapter<GiftOrderDetailItemBean> commonAdapter;
    /**
     * Order id from the "id" extra; it keys the detail request and the delete and receipt calls,
     * and is forwarded as "orderId".
     */
    private String mId;
    private String mTotalNumber;
    /**
     * Taken as-is from the "giftList" extra and passed on unchanged by the tv_shaidan action.
     */
    private List<GiftOrderItemBean> giftOrderItemBean;
    private String mGiftPicUrl;
    private String mGiftName;
    private String mName;
    private String mCreated;
    /**
     * Order state code from the "state" extra; initBtns acts only on 0, 1, 3 and 4.
     */
    private int mState;
    private String mTradeNo;
    private String mExpressType;
    /**
     * Null when the extra is absent, and in that case the copy button is hidden.
     */
    private String mExpressNumber;
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    @BindView(R.id.gift_order_detail_state)
    TextView giftOrderDetailState;
    @BindView(R.id.gift_order_detail_expressType)
    TextView giftOrderDetailExpressType;
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.gift_order_detail_expressNumber)
    TextView giftOrderDetailExpressNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.gift_order_detail_totalNumber)
    TextView giftOrderDetailTotalNumber;
    @BindView(R.id.gift_order_detail_tradeNo)
    TextView giftOrderDetailTradeNo;
    @BindView(R.id.gift_order_detail_created)
    TextView giftOrderDetailCreated;
    @BindView(R.id.gift_order_detail_divider_one)
    View giftOrderDetailDividerOne;
    @BindView(R.id.gift_order_detail_copy_expressNumber)
    TextView btnGiftOrderDetailCopyExpressNumber;
    @BindView(R.id.tv_shaidan)
    TextView tvShaidan;
    @BindView(R.id.tv_waiting)
    TextView tvWaiting;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    GiftOrderDetailActivityComponent detailComponent;
    private String mGiftId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_gift_order_detail);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }

        // Injection must run before initView, because initView calls mRetrofit.create and the list
        // adapter uses mContext, and both stay null until inject runs.
        detailComponent = DaggerGiftOrderDetailActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        detailComponent.inject(this);

        initView();
        setListener();
    }

    /**
     * 按返回键时的动画
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {

        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mGiftId = intent.getStringExtra("giftId");
        // Unchecked cast; getSerializableExtra returns null when the extra is absent, which leaves
        // the field null.
        giftOrderItemBean = (List<GiftOrderItemBean>) intent.getSerializableExtra("giftList");
        mName = intent.getStringExtra("name");
        tvName.setText(mName);
        mCreated = intent.getStringExtra("created");
        giftOrderDetailCreated.setText("创建时间：" + mCreated);
        mTradeNo = intent.getStringExtra("tradeNo");
        giftOrderDetailTradeNo.setText("订单号：" + mTradeNo);
        mTotalNumber = intent.getStringExtra("totalNumber");
        giftOrderDetailTotalNumber.setText(mTotalNumber);
        // When the extra is missing the default 10 is used, which matches no branch in initBtns,
        // so the buttons stay as the layout sets them and the state label is never filled.
        mState = intent.getIntExtra("state", 10);
        mExpressType = intent.getStringExtra("expressType");
        // A missing courier name or number shows a placeholder text after the label instead of the
        // word null.
        if (mExpressType == null) {
            giftOrderDetailExpressType.setText("快递商家：" + "暂无快递商家");
        } else {
            giftOrderDetailExpressType.setText("快递商家：" + mExpressType);
        }
        mExpressNumber = intent.getStringExtra("expressNumber");
        if (mExpressNumber == null) {
            giftOrderDetailExpressNumber.setText("快递单号：" + "暂无快递单号");
            btnGiftOrderDetailCopyExpressNumber.setVisibility(View.GONE);
        } else {
            giftOrderDetailExpressNumber.setText("快递单号：" + mExpressNumber);
        }

        initBtns(mState);

        // The request runs on the io scheduler and its result arrives on the main thread, so
        // onSuccess can touch views directly.
        SelfApiService selfApiService = mRetrofit.create(SelfApiService.class);
        selfApiService.getGiftOrderDetail(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderDetailListStructure>(this, false) {
                    @Override
                    public void onSuccess(GiftOrderDetailListStructure giftOrderDetailListBean) {
                        // A failed response with error code 1 goes to noLogin with the server's
                        // kill value; any other failure is ignored here and the list stays empty.
                        if (giftOrderDetailListBean.getSuccess()) {

                            initDeta(giftOrderDetailListBean.getRows());
                        } else if (giftOrderDetailListBean.getErrorCode() == 1) {
                            noLogin(giftOrderDetailListBean.getKill());
                        }
                    }

                    private void initDeta(List<GiftOrderDetailItemBean> detailBean) {
                        // The adapter is created only after the response arrives, so until then
                        // mListView has no adapter.
                        commonAdapter = new CommonAdapter<GiftOrderDetailItemBean>(SelfGiftOrderDetailActivity.this.mContext, detailBean, R.layout.list_item_gift_order_detail_item) {
                            @Override
                            protected void bindView(int position, BaseViewHolder helper, GiftOrderDetailItemBean itemData) {
                                ImageView imgGiftpublishLive = (ImageView) helper.getView(R.id.gift_order_detail_img);
                                GlideUtils.loadImage(SelfGiftOrderDetailActivity.this.mContext, itemData.getPicture(), imgGiftpublishLive);
                                helper.setText(R.id.gift_order_detail_coursename, itemData.getGiftName());
                                helper.setText(R.id.gift_order_detail_money, itemData.getPrice());
                                helper.setText(R.id.gift_order_detail_num, itemData.getNum());

                                // Each bind overwrites these two fields, so they hold the values
                                // of the most recently bound row.
                                mGiftName = itemData.getGiftName();
                                mGiftPicUrl = itemData.getPicture();

                            }
                        };
                        mListView.setAdapter(commonAdapter);
                    }
                });
    }

    /**
     * Each handled state shows one of four action buttons and hides the other three: 0 shows
     * tvPaymoney, 1 shows tvWaiting, 3 shows tvAffirm and 4 shows tvShaidan. tvDelete is never
     * touched, so its visibility comes from the layout in every state. Any other value, such as 2,
     * changes nothing.
     */
    private void initBtns(int state) {
        if (state == 0) {
            tvPaymoney.setVisibility(View.VISIBLE);
            tvWaiting.setVisibility(View.GONE);
            tvAffirm.setVisibility(View.GONE);
            tvShaidan.setVisibility(View.GONE);
            giftOrderDetailState.setText("订单状态：" + "待付款");
        } else if (state == 1) {
            tvWaiting.setVisibility(View.VISIBLE);
            tvPaymoney.setVisibility(View.GONE);
            tvAffirm.setVisibility(View.GONE);
            tvShaidan.setVisibility(View.GONE);
            giftOrderDetailState.setText("订单状态：" + "待发货");
        } else if (state == 3) {
            tvAffirm.setVisibility(View.VISIBLE);
            tvWaiting.setVisibility(View.GONE);
            tvPaymoney.setVisibility(View.GONE);
            tvShaidan.setVisibility(View.GONE);
            giftOrderDetailState.setText("订单状态：" + "待收货");
        } else if (state == 4) {
            tvShaidan.setVisibility(View.VISIBLE);
            tvAffirm.setVisibility(View.GONE);
            tvWaiting.setVisibility(View.GONE);
            tvPaymoney.setVisibility(View.GONE);
            giftOrderDetailState.setText("订单状态：" + "已收货");
        }
    }

    /**
     * The copy button gets a listener even when it is hidden; a view set to GONE receives no
     * clicks.
     */
    private void setListener() {
        back.setOnClickListener(this);
        btnGiftOrderDetailCopyExpressNumber.setOnClickListener(this);
        tvShaidan.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvPaymoney.setOnClickListener(this);
        tvWaiting.setOnClickListener(this);
        tvAffirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_shaidan:
                Intent intentShai = new Intent(SelfGiftOrderDetailActivity.this, SelfGiftOrderListActivity.class);
                // The gift list is sent under the key "giftId". The cast holds because the value
                // was read with getSerializableExtra, and a null list is sent as null.
                intentShai.putExtra("giftId", (Serializable) giftOrderItemBean);
                intentShai.putExtra("orderId", mId);
                startActivity(intentShai);
                setActivityInAnim();
                break;
            case R.id.tv_paymoney:
                Intent intentPay = new Intent(SelfGiftOrderDetailActivity.this, Gift_ShoppingPayActivity.class);
                // The payment screen receives the trade number and the total as the strings read
                // from this screen's Intent.
                intentPay.putExtra("tradeNo", mTradeNo);
                intentPay.putExtra("money", mTotalNumber);
                startActivity(intentPay);
                break;
            case R.id.tv_delete:
                SelfApiService selfApiService1 = mRetrofit.create(SelfApiService.class);
                // On success a toast is shown and this screen closes with the exit animation;
                // error code 1 goes to noLogin.
                selfApiService1.deleteOrder(mId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<GiftOrderListStructure>(this, false) {
                            @Override
                            public void onSuccess(GiftOrderListStructure giftOrderListBean) {
                                if (giftOrderListBean.getSuccess()) {
                                    Toast.makeText(SelfGiftOrderDetailActivity.this.mContext, "删除成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                    setActivityOutAnim();
                                } else if (giftOrderListBean.getErrorCode() == 1) {
                                    noLogin(giftOrderListBean.getKill());
                                }
                            }
                        });
                break;
            case R.id.tv_waiting:
                // This only shows a local toast; no request is sent.
                Toast.makeText(mContext, "已通知店家发货~~", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_affirm:
                SelfApiService selfApiService2 = mRetrofit.create(SelfApiService.class);
                // On success this only shows a toast; the state label and buttons keep their
                // current values.
                selfApiService2.receipt(mId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<GiftOrderListStructure>(this, false) {
                            @Override
                            public void onSuccess(GiftOrderListStructure giftOrderListBean) {
                                if (giftOrderListBean.getSuccess()) {
                                    Toast.makeText(SelfGiftOrderDetailActivity.this.mContext, "收货成功", Toast.LENGTH_SHORT).show();
                                } else if (giftOrderListBean.getErrorCode() == 1) {
                                    noLogin(giftOrderListBean.getKill());
                                }
                            }
                        });
                break;
            case R.id.gift_order_detail_copy_expressNumber:
                // Copies mExpressNumber to the system clipboard through
                // android.content.ClipboardManager.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(mExpressNumber); //将文字剪切到剪切板
                Toast.makeText(mContext, "已将快递单号复制到粘贴板", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
