/*
 * Shows one lesson's details, keeps the cart-count badge current and lets the user add the lesson
 * to the cart, buy it at once or open the cart. onCreate reads the lesson id from the intent,
 * binds the views, injects context and Retrofit through a Dagger component, then starts the detail
 * and cart loads, which must follow the injection because both use the injected Retrofit.
 * updateView stores the course fields that later travel as extras to the single-order screen. The
 * badge is reloaded on create, on every restart and after each successful add to the cart.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.gift_shopping.ShoppingCarActivity;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonCarBean;
import com.sylelin.cloudlearn.beans.LessonDetail;
import com.sylelin.cloudlearn.beans.structure.LessonCarListStructure;
import com.sylelin.cloudlearn.beans.structure.LessonDetailStructure;
import com.sylelin.cloudlearn.component.DaggerLessonDetailComponent;
import com.sylelin.cloudlearn.component.LessonDetailComponent;
import com.sylelin.cloudlearn.fragment.gift_content.GiftDialogFragment;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LessonDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.title_view)
    View TitleView;
    @BindView(R.id.tv_lesson_detail_car)
    TextView num_tv;
    @BindView(R.id.lesson_detail_top)
    ImageView imgtop_iv;//商品封面
    @BindView(R.id.lesson_detail_back)
    ImageView back;//返回
    @BindView(R.id.tv_lesson_detail_shopcar)
    TextView shopcar_tv;//购物车
    @BindView(R.id.tv_lesson_detail_buy)
    TextView buy_tv;//立即购买
    @BindView(R.id.lesson_detail_name)
    TextView name_tv;//课程名
    @BindView(R.id.lesson_detail_price1)
    TextView price_tv;//原价
    @BindView(R.id.lesson_detail_Saleprice1)
    TextView lessonDetailSalePrice1;
    @BindView(R.id.tv_lesson_detail_sales)
    TextView sale_tv;//销量
    @BindView(R.id.lesson_detail_webview)
    WebView content_wv;
    @BindView(R.id.rl_lesson_detail_shoppingcar)
    RelativeLayout rlLessonDetailShoppingcar;

    @BindView(R.id.tv_lesson_detail_addshopping)
    TextView addshop_tv;

    /**
     * Both injected fields stay null until lessonDetailComponent.inject runs in onCreate.
     */
    @Inject
    Context context;
    @Inject
    Retrofit retrofit;
    private String id;
    private int titleType;// 0：sdk>=19  1：低版本

    /**
     * Filled from the detail answer in updateView; until that answer arrives, the add and buy
     * actions read null here.
     */
    private String mCourseId;
    private String mCourseName;
    private String mBuyCount;
    private String mPrice;
    private String mSalePrice;
    private String mPic;
    LessonDetailComponent lessonDetailComponent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_detail);
        // Taken from the "id" extra; without that extra it is null and is sent as such to the
        // detail request.
        id = getIntent().getStringExtra("id");

        ButterKnife.bind(this);
        // On KitKat (API 19) and later the title view stays visible; on older systems it is
        // hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            titleType = 0;
        } else {
            TitleView.setVisibility(View.GONE);//版本低的状态下，头部不显示
            titleType = 1;
        }
        // Injection has to come before loadData and loadShopCarNum, which call the injected
        // retrofit.
        lessonDetailComponent = DaggerLessonDetailComponent.builder().appComponent(getAppComponent()).build();
        lessonDetailComponent.inject(this);
        loadData(id);
        loadShopCarNum();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the exit animation when the key goes down. Returning false
        // reports the event as unhandled for every key.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the badge on return to this screen, since the cart may have changed while the
        // user was elsewhere.
        loadShopCarNum();
    }
    int purchased = 0;
    private void loadData(String id) {
        retrofit.create(LessonApiService.class).getLessonDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonDetailStructure>(this,false) {
                    @Override
                    public void onSuccess(LessonDetailStructure structure) {
                        if(structure.getSuccess()){
                            updateView(structure.getRows());
                        }else if(structure.getErrorCode()==1){
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    private void loadShopCarNum() {
        retrofit.create(LessonApiService.class).getLessonCarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonCarListStructure>(this,false) {
                    @Override
                    public void onSuccess(LessonCarListStructure structure) {
                        if(structure.getSuccess()){
                            List<LessonCarBean> lessonCarBeanList = structure.getRows();
                            // The badge counts cart rows, not units, so three rows show "3". An
                            // empty cart hides the badge.
                            if (lessonCarBeanList.size() > 0) {
                                num_tv.setVisibility(View.VISIBLE);
                                num_tv.setText(lessonCarBeanList.size() + "");
                            } else {
                                num_tv.setVisibility(View.GONE);
                            }
                        }else if(structure.getErrorCode()==1){
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    private void updateView(LessonDetail lessonDetail) {
        // The course id comes from the intent, not from the detail answer.
        mCourseId = id;
        mCourseName = lessonDetail.getModelName();
        mPic = lessonDetail.getPicture();
        // The price is the gold count turned into text, shown with the 学币 suffix; the title joins
        // the model name and the name with a space.
        mPrice = String.valueOf(lessonDetail.getGoldCount());
        name_tv.setText(lessonDetail.getModelName() + " " + lessonDetail.getName());
        price_tv.setText(mPrice + "学币");
    }

    private void setListener() {
        back.setOnClickListener(this);
        shopcar_tv.setOnClickListener(this);
        addshop_tv.setOnClickListener(this);
        buy_tv.setOnClickListener(this);
        rlLessonDetailShoppingcar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lesson_detail_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_lesson_detail_shoppingcar:
                showShoppingCar();
                break;
            case R.id.tv_lesson_detail_shopcar:
                showShoppingCar();
                break;
            case R.id.tv_lesson_detail_addshopping: //加入购物车
                // Adds one unit of this course under the type "YX_COURSE". On success the badge
                // reloads and a dialog opens; other errors, except code 1, show the server's
                // message.
                retrofit.create(LessonApiService.class).addLessonShopCar(mCourseId ,"YX_COURSE","1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if(baseBean.getSuccess()){
                            loadShopCarNum();
                            GiftDialogFragment dialogFragment = new GiftDialogFragment();
                            dialogFragment.show(getSupportFragmentManager(),null);
                        }else if(baseBean.getErrorCode()==1){
                            noLogin(baseBean.getKill());
                        }else{
                            Toast.makeText(LessonDetailActivity.this.context, baseBean.getError(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.tv_lesson_detail_buy: //立即购买
                if(purchased==1){
                    Toast.makeText(context, "该课程已购买~~", Toast.LENGTH_SHORT).show();
                }else {
                    // These extras carry the stored course fields to the single-order screen under
                    // these keys.
                    Intent intent = new Intent(context, Lesson_SingleOrderActivity.class);//跳转到立即订单
                    intent.putExtra("id", mCourseId);
                    intent.putExtra("mPic", mPic);
                    intent.putExtra("mCourseName", mCourseName);
                    intent.putExtra("mBuyCount", mBuyCount);
                    intent.putExtra("mPrice", mPrice);
                    intent.putExtra("mSalePrice", mSalePrice);
                    startActivity(intent);
                    setActivityInAnim();
                }
                break;
        }
    }

    private void showShoppingCar() {
        Intent intent = new Intent(LessonDetailActivity.this, ShoppingCarActivity.class);//跳转到购物车
        // Opens the shared cart activity with the CarType extra set to "Lesson".
        intent.putExtra("CarType", "Lesson");
        startActivity(intent);
        setActivityInAnim();
    }

}
