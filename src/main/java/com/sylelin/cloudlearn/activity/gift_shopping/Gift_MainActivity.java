/*
 * Shows the detail page for one gift, named by the gift_id extra of the launching intent. The gift
 * id drives two requests: one loads the name, price, sales, stock, description and banner
 * pictures, and the other loads the first page of buyer reviews into a list that does not scroll.
 * Plus and minus buttons step a quantity between 1 and the stock, which can be added to the cart
 * through the API or sent straight to the order screen. The cart badge is recounted in onCreate,
 * in onRestart and after each successful add. A broadcast with action "ExitOldGift" closes the
 * page; its receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.adapter.RecyclerGiftShaiDanAdapter;
import com.sylelin.cloudlearn.apis.GiftShoppingApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GiftShaiDan;
import com.sylelin.cloudlearn.beans.GiftXiangQing;
import com.sylelin.cloudlearn.beans.structure.GiftShaiDanDataStructure;
import com.sylelin.cloudlearn.beans.structure.GiftXiangQingDataStructure;
import com.sylelin.cloudlearn.beans.structure.ShoppingCarListStructure;
import com.sylelin.cloudlearn.common.view.GradationScrollView;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.common.view.PhotoActivity;
import com.sylelin.cloudlearn.component.DaggerGiftMainComponent;
import com.sylelin.cloudlearn.component.GiftMainComponent;
import com.sylelin.cloudlearn.fragment.gift_content.GiftDialogFragment;
import com.sylelin.cloudlearn.utils.GildeImageLoader;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Gift_MainActivity extends BaseActivity implements View.OnClickListener, BaseRecylerAdapter.ItemClickListener , GradationScrollView.ScrollViewListener{
    @BindView(R.id.back) ImageView mBack;
    @BindView(R.id.tv_car) TextView mShoppingCarNum;
    @BindView(R.id.tv_shopcar) TextView mShopCar;
    @BindView(R.id.tv_addshopping) TextView mAddShopping;
    @BindView(R.id.tv_buy) TextView mShopBuy;

    @BindView(R.id.gift_name) TextView mGiftName;
    @BindView(R.id.gift_price1) TextView mGiftPrice;
    @BindView(R.id.tv_gift_sales) TextView mGiftSales;
    @BindView(R.id.tv_gift_save) TextView mGiftSave;
    @BindView(R.id.description) TextView mDescription;
    @BindView(R.id.tv_shaidan) TextView mTvShaidan;
    @BindView(R.id.tv_xiangqing) TextView mTvxiangqing;

    @BindView(R.id.rl_lipin) RelativeLayout mRlLipin;
    @BindView(R.id.rl_xiangqing) RelativeLayout mRlXiangqing;
    @BindView(R.id.rl_shaidan) RelativeLayout mRlShaidan;
    @BindView(R.id.rl_shoppingcar) RelativeLayout mShoppingCar;
    @BindView(R.id.rel_head) View mTitle;

    @BindView(R.id.rollviewpager) Banner mRollviewpager;

    @BindView(R.id.gift_main_scroll) GradationScrollView mScrollView;

    @BindView(R.id.divider_lipin) View mDividerLiPin;
    @BindView(R.id.divider_xiangqing) View mDividerXiangQing;
    @BindView(R.id.divider_shaidan) View mDividerShaiDan;
    /**
     * Hidden in onCreate on devices older than KitKat.
     */
    @BindView(R.id.title_view) View TitleView;

    @BindView(R.id.rlv_show) ListViewNoScroll mShaiDanList;
    @BindView(R.id.btn_add) Button mAdd;
    @BindView(R.id.tv_number) TextView mGouMaiNum;
    @BindView(R.id.btn_sub) Button mSub;



    GiftMainComponent component;
    private String giftId;
    private String picId;
    private int titleType;//0:API 19及以上 1:API 19以下

    /**
     * getCurrentValue reloads this field from the text of mGouMaiNum, so the number shown on
     * screen is the quantity sent to the cart or the order.
     */
    private int currentValue = 1;//购买数量计算
    /**
     * Stays 0 until the gift details arrive. Until then addNumber cannot raise the quantity,
     * because 1 < 0 is false.
     */
    private int maxValue;//存储库存


    /**
     * Tops of the banner, the detail title and the review title. They are measured again on every
     * tab click and every scroll, so a stored value is never reused after the layout changes.
     */
    private int mTopSize1;
    private int mTopSize2;
    private int mTopSize3;

    /**
     * Query map for the review request: page 0, up to 10 entries, filtered by the current gift id.
     */
    public Map<String,Object> pageFiled = new HashMap<>();

    /**
     * Replaced with a new adapter each time the reviews load.
     */
    CommonAdapter<GiftShaiDan> shaiDanAdapter;

    public Gift_MainActivity() {
    }
    /**
     * mRetrofit and mContext are filled by component.inject in onCreate. Nothing may use them
     * before that call.
     */
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_main);
        ButterKnife.bind(this);
        // KitKat and newer keep the title view and record type 0; older versions hide it and
        // record type 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            titleType = 0;
        } else {
            TitleView.setVisibility(View.GONE);
            titleType = 1;
        }

        // Injection must come before initView, because loadData and getShoppingCarNum both use
        // mRetrofit.
        component = DaggerGiftMainComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        Intent intent = getIntent();
        // giftId has to be read before initView, since loadData puts it into pageFiled and into
        // the detail request.
        giftId = intent.getStringExtra("gift_id");
        picId = intent.getStringExtra("pic");
        initView();
        setListener();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ExitOldGift");
        registerReceiver(broadcastReceiver, intentFilter);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press-down of the back key closes the page with the exit animation. The method
        // returns false for every key, so this one does not report any event as handled.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.finish();
            setActivityOutAnim();
        }
        return false;
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // On return to this page, the cart is counted again and the banner resumes; onStop paused
        // it.
        getShoppingCarNum();
        mRollviewpager.startAutoPlay();
    }

    /**
     * Any "ExitOldGift" broadcast closes this page, whichever gift it shows.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Gift_MainActivity.this.finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    private void initView(){
        // The gift tab's divider is highlighted before any data arrives, which matches the top
        // scroll position.
        setLipinDividerShow();
        loadData();
        getShoppingCarNum();
    }
    /**
     * Sends the detail and review requests independently: each runs on the io scheduler and its
     * callback runs on the main thread. A successful reply updates its part of the page. An
     * errorCode of 1 passes the reply's kill value to noLogin, and any other unsuccessful reply is
     * left without action here.
     */
    private void loadData() {

        pageFiled.put("page",0);
        pageFiled.put("limit",10);
        pageFiled.put("giftId",giftId);
        mRetrofit.create(GiftShoppingApiService.class)
                .getGiftXiangQing(giftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftXiangQingDataStructure>(this,false) {
                    @Override
                    public void onSuccess(GiftXiangQingDataStructure giftXiangQingDataStructure) {
                        if (giftXiangQingDataStructure.getSuccess()){
                            upDataView(giftXiangQingDataStructure.getRow());

                        }else if (giftXiangQingDataStructure.getErrorCode()==1){
                            noLogin(giftXiangQingDataStructure.getKill());
                        }
                    }
                });


        mRetrofit.create(GiftShoppingApiService.class)
                .getShaiDan(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftShaiDanDataStructure>(this,false) {
                    @Override
                    public void onSuccess(GiftShaiDanDataStructure giftShaiDanDataStructure) {
                        if (giftShaiDanDataStructure.getSuccess()){
                            upDataViewSd(giftShaiDanDataStructure.getCommentRows());
                        }else if (giftShaiDanDataStructure.getErrorCode()==1){
                            noLogin(giftShaiDanDataStructure.getKill());
                        }
                    }
                });
    }

    private void upDataViewSd(List<GiftShaiDan> commentRow) {
        // A new adapter is built on every load. Each row shows the reviewer's name, a round avatar
        // with a default icon, the review text and a horizontal strip of the review's pictures.
        shaiDanAdapter = new CommonAdapter<GiftShaiDan>(mContext, commentRow, R.layout.gift_recycle_showitem) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, final GiftShaiDan item) {
                holder.setText(R.id.tv_name, item.getCreator());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_rlv_item_image);
                GlideUtils.loadCircleImage(Gift_MainActivity.this.mContext,item.getCreatorPicture(),imageView,R.mipmap.preson_data_icon);
                holder.setText(R.id.tv_context, item.getContent());
                RecyclerView mRecycleImage = (RecyclerView) holder.getView(R.id.recycle_view_pic);
                // Every time a row is bound, its picture strip gets a fresh layout manager and a
                // fresh adapter, so a reused row view shows the pictures of its current review.
                mRecycleImage.setLayoutManager(new LinearLayoutManager(Gift_MainActivity.this.mContext,LinearLayoutManager.HORIZONTAL, false));
                RecyclerGiftShaiDanAdapter shaiDanAdapter = new RecyclerGiftShaiDanAdapter(Gift_MainActivity.this.mContext,item.getPictures());
                mRecycleImage.setAdapter(shaiDanAdapter);

                shaiDanAdapter.setItemClickListener(new RecyclerGiftShaiDanAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object clicked, int position) {
                        // Sends the whole picture list of this review plus the tapped position, so
                        // PhotoActivity can open at the picture that was touched.
                        List<String> pic = item.getPictures();
                        Intent intent = new Intent(Gift_MainActivity.this, PhotoActivity.class);
                        intent.putExtra("pic", (Serializable) pic);
                        intent.putExtra("num", position);
                        startActivity(intent);
                    }
                });
            }
        };
        mShaiDanList.setAdapter(shaiDanAdapter);

    }


    /**
     * Fills the detail section from one gift record. The stock text is both shown and parsed into
     * maxValue, which caps the quantity buttons.
     */
    private void upDataView(GiftXiangQing giftXiangQing) {
        mGiftName.setText(giftXiangQing.getName());
        mGiftPrice.setText(giftXiangQing.getPrice());//设置价格
        mGiftSales.setText(giftXiangQing.getOrdered());//设置已兑换
        mGiftSave.setText(giftXiangQing.getStock());//设置库存
        // For example, a stock of "5" gives maxValue 5, so addNumber can raise the quantity from 1
        // up to 5 and no further.
        maxValue = Integer.valueOf(giftXiangQing.getStock());//把库存值传到最大值
        mDescription.setText(Html.fromHtml(giftXiangQing.getDescription()));
        initBanner(giftXiangQing.getPictures());
    }

    //轮播图
    private void initBanner(List<String> pictures) {
        mRollviewpager.setBannerStyle(1);
        //设置图片加载器
        mRollviewpager.setImageLoader(new GildeImageLoader());
        //设置动画
        mRollviewpager.setBannerAnimation(Transformer.ZoomOut);
        //设置是否自动轮播
        mRollviewpager.isAutoPlay(true);
        //设置轮播的时间间隔
        mRollviewpager.setDelayTime(5000);
        //设置指示器位置
        mRollviewpager.setIndicatorGravity(6);
        //设置图片集合
        mRollviewpager.setImages(pictures);
        //开始轮播
        mRollviewpager.start();

    }

    private void setListener() {
        mBack.setOnClickListener(this);//退出
        // Both the cart area and the cart text lead to the same case in onClick.
        mShoppingCar.setOnClickListener(this);//转到购物车界面
        mShopCar.setOnClickListener(this);
        mAddShopping.setOnClickListener(this);//添加到购物车
        mShopBuy.setOnClickListener(this);//立即购买

        mScrollView.setScrollViewListener(this);
        mRlLipin.setOnClickListener(this);
        mRlXiangqing.setOnClickListener(this);
        mRlShaidan.setOnClickListener(this);

        mAdd.setOnClickListener(this);
        mSub.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // The three tab cases measure their section's top at click time, scroll to it, and set the
        // divider directly. The scroll callback then reaches the same choice from the new
        // position.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_lipin:
                mTopSize1 = mRollviewpager.getTop();
                mScrollView.scrollTo(0, mTopSize1);
                setLipinDividerShow();
                break;
            case R.id.rl_xiangqing:
                mTopSize2 = mTvxiangqing.getTop();
                mScrollView.scrollTo(0, mTopSize2);
                setXiangqingDividerShow();
                break;
            case R.id.rl_shaidan:
                mTopSize3 = mTvShaidan.getTop();
                mScrollView.scrollTo(0, mTopSize3);
                setShaidanDividerShow();
                break;
            case R.id.rl_shoppingcar:
            case R.id.tv_shopcar:
                showShoppingCar();
                break;
            case R.id.tv_addshopping:
                //添加到购物车
                String answer = Integer.toString(getCurrentValue());
                mRetrofit.create(GiftShoppingApiService.class)
                        .addShoppingCar(giftId, answer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                if (baseBean.getSuccess()){
                                    GiftDialogFragment dialogFragment = new GiftDialogFragment();
                                    dialogFragment.show(getSupportFragmentManager(),null);
                                    getShoppingCarNum();//更新购物车信息
                                }else if (baseBean.getErrorCode()==1){
                                    noLogin(baseBean.getKill());
                                }
                            }
                        });
                break;
            case R.id.tv_buy:
                //立即购买
                String[] id = {giftId};
                String[] answers = {String.valueOf(getCurrentValue())};
                Intent intent2 = new Intent(mContext, Gift_ShoppingCarMoreOrderActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putStringArray("arr",id);
                bundle2.putStringArray("num",answers);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.btn_add:
                addNumber();
                break;
            case R.id.btn_sub:
                subNumber();
                break;
            default:
                break;
        }
    }

    /**
     * 显示购物车
     */
    private void showShoppingCar() {
        // The "Gift" CarType is passed with the intent, and the page opens with the enter
        // animation.
        Intent intent = new Intent(this, ShoppingCarActivity.class);
        intent.putExtra("CarType","Gift");
        this.startActivity(intent);
        setActivityInAnim();
    }
    /**
     * 计算购物车中商品的数量
     */
    private void getShoppingCarNum(){
        // Fetches the whole cart and shows its row count on the badge. No rows hides the badge;
        // three rows show "3". The two size checks cover every count.
        mRetrofit.create(GiftShoppingApiService.class)
                .getShoppingCarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingCarListStructure>(this,false) {
                    @Override
                    public void onSuccess(ShoppingCarListStructure shoppingCarListStructure) {
                        if (shoppingCarListStructure.getSuccess()){
                            if(shoppingCarListStructure.getRows().size() <1){
                                mShoppingCarNum.setVisibility(View.GONE);
                            }else if(shoppingCarListStructure.getRows().size() >0){
                                mShoppingCarNum.setVisibility(View.VISIBLE);
                                mShoppingCarNum.setText(shoppingCarListStructure.getRows().size()+"");
                            }
                        }else if (shoppingCarListStructure.getErrorCode()==1){
                            noLogin(shoppingCarListStructure.getKill());
                        }
                    }
                });
    }


    /**
     * 获取购买兑换的总金额
     */
    public int number(int price, int num) {
        // Total cost as unit price times quantity; for example, 20 and 3 give 60.
        return price * num;
    }

    /**
     * 数量减一
     */
    private void subNumber() {
        // The quantity cannot go below 1: at 1 it stays 1, and the label is still rewritten.
        if(currentValue>1){
            currentValue--;
        }
        setCurrentValue(currentValue);
    }

    /**
     * 获取当前数量
     */
    public int getCurrentValue() {

        // Reads the number shown on screen into currentValue when the text is not empty. Empty
        // text leaves the last stored value in place.
        String val = mGouMaiNum.getText().toString();
        if (!TextUtils.isEmpty(val))
            currentValue = Integer.parseInt(val);
        return currentValue;
    }

    /**
     * 获取礼品的单价
     */
    public int getGoldValue() {

        // Expects the price label to hold a plain integer.
        return Integer.parseInt(mGiftPrice.getText().toString());
    }

    /**
     * 设置购买数量
     */
    public void setCurrentValue(int currentValue) {
        // Keeps the field and the label in step. All changes made by the plus and minus buttons
        // pass through here.
        this.currentValue = currentValue;
        mGouMaiNum.setText("" + currentValue);
    }

    /**
     * 数量加一，不超过库存
     */
    private void addNumber() {
        // With maxValue 5, a quantity of 4 becomes 5, and 5 stays 5.
        if(currentValue<maxValue){
            currentValue++;
        }
        setCurrentValue(currentValue);
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Picks the tab from the scroll offset y. With the detail top at 800 and the review top at
        // 2000, y = 1000 highlights the detail tab, and y = 2000 or more highlights the review
        // tab.
        mTopSize1 = mRollviewpager.getTop();
        mTopSize2 = mTvxiangqing.getTop();
        mTopSize3 = mTvShaidan.getTop();
        if(y< mTopSize2){
            setLipinDividerShow();
        }else if(y>=mTopSize2 && y< mTopSize3){
            setXiangqingDividerShow();
        }else {
            setShaidanDividerShow();
        }
    }

    @Override
    public void onItemClick(Object item) {

    }

    @Override
    public void onItemDelete(Object item, int deletePosition) {

    }

    @Override
    public void onItemCancel(Object item, int canclePosition) {

    }

    /**
     * Each of the three divider setters shows exactly one divider and hides the other two.
     */
    private void setLipinDividerShow() {
        mDividerLiPin.setVisibility(View.VISIBLE);
        mDividerXiangQing.setVisibility(View.GONE);
        mDividerShaiDan.setVisibility(View.GONE);
    }

    private void setXiangqingDividerShow() {
        mDividerLiPin.setVisibility(View.GONE);
        mDividerXiangQing.setVisibility(View.VISIBLE);
        mDividerShaiDan.setVisibility(View.GONE);
    }

    private void setShaidanDividerShow() {
        mDividerLiPin.setVisibility(View.GONE);
        mDividerXiangQing.setVisibility(View.GONE);
        mDividerShaiDan.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the banner while the page is not visible; onRestart starts it again.
        mRollviewpager.stopAutoPlay();
    }
}
