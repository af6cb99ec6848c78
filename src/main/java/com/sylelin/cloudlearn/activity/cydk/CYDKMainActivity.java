/*
 * Main screen of an idiom check-in activity: it loads the current activity from the server, shows
 * the banner and rules images in two WebViews, and switches buttons by the user's sign-up status.
 * onCreate binds the views, injects cydkRetrofit through a Dagger component, then initView
 * requests the data; onRestart and a successful sign-up request it again so the screen follows the
 * new status. A status of 2 opens a non-cancelable pay dialog whose "yes" leads through
 * loadOrderMessage and pay() to the payment screen with an order id. Every request runs on the io
 * scheduler, delivers on the main thread, and on errorCode 1 calls noLogin with the response's
 * kill value.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.activity_area.ActivityAreaPayActivity;
import com.sylelin.cloudlearn.apis.CYDKApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.IdiomMainMessageBean;
import com.sylelin.cloudlearn.beans.structure.IdiomMainMessage;
import com.sylelin.cloudlearn.beans.structure.IdiomOrderBuyStructure;
import com.sylelin.cloudlearn.beans.structure.IdiomOrderUserStructure;
import com.sylelin.cloudlearn.component.CYDKMainActivityComponent;
import com.sylelin.cloudlearn.component.DaggerCYDKMainActivityComponent;
import com.sylelin.cloudlearn.fragment.cydk.BadTimeToMyClockInFragment;
import com.sylelin.cloudlearn.fragment.cydk.PayMoneyToMyClockInFragment;

import java.util.Calendar;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYDKMainActivity extends BaseActivity implements View.OnClickListener{

    @Inject
    Retrofit cydkRetrofit;
    @Inject
    Context cydkContext;
    /**
     * Built in onCreate from the app component; its inject call fills cydkRetrofit and
     * cydkContext, which initView needs, so injection must come before initView.
     */
    CYDKMainActivityComponent component6;

    @BindView(R.id.iv_cydk_main_back)
    ImageView ivCydyMainBack;

    @BindView(R.id.iv_join_in)
    ImageView ivJoinIn;

    @BindView(R.id.ll_btns)
    LinearLayout llBtns;

    @BindView(R.id.iv_cydk_rank)
    ImageView ivCydkRank;

    @BindView(R.id.iv_cydk_topic)
    ImageView ivCydkTopic;

    @BindView(R.id.iv_cydk_join_in)
    ImageView ivCydkJoinIn;

    @BindView(R.id.iv_cydk_my_clock_in)
    ImageView ivCydkMyClockIn;

    @BindView(R.id.web_cydk_banner)
    WebView ivCydkBanner;       //广告

    @BindView(R.id.web_ruler) WebView webRuler;   //规则

    /**
     * Sign-up status from the server; -1 until the first load succeeds.
     */
    private int mSignup = -1;   //当前用户报名状态
    /**
     * Set only by initMessage, so sign-up and order creation use the id from the latest successful
     * load.
     */
    private String mActionId;   //当前活动Id
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydkmain);
        ButterKnife.bind(this);

        component6 = DaggerCYDKMainActivityComponent.builder().appComponent(getAppComponent()).build();
        component6.inject(this);

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the exit animation; false is returned for every key and
        // super is not called.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading here refreshes the status when the user comes back, for example after the
        // payment screen.
        initView();
    }

    private void initView() {
        cydkRetrofit.create(CYDKApiService.class).idiomMainMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomMainMessage>(this,false) {
                    @Override
                    public void onSuccess(IdiomMainMessage idiomMainMessage) {
                        // On failure only errorCode 1 is handled; any other error leaves the
                        // screen unchanged.
                        if (idiomMainMessage.getSuccess() == true){
                            initMessage(idiomMainMessage.getRows());
                        }else {
                            if (idiomMainMessage.getErrorCode() == 1){ // 用户登录状态失效
                                noLogin(idiomMainMessage.getKill());
                            }
                        }
                    }
                });
    }

    private void initMessage(IdiomMainMessageBean message) {
        mSignup = message.getSignUp();
        // 0 and 3 show the single join image; 1 shows the button row; 2 hides both and asks for
        // payment. Any other value keeps the current visibility.
        switch (mSignup){
            case 0:
                ivJoinIn.setVisibility(View.VISIBLE);
                llBtns.setVisibility(View.GONE);
                break;
            case 1:
                ivJoinIn.setVisibility(View.GONE);
                llBtns.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivJoinIn.setVisibility(View.GONE);
                llBtns.setVisibility(View.GONE);
                showPayDialog();
                break;
            case 3:
                ivJoinIn.setVisibility(View.VISIBLE);
                llBtns.setVisibility(View.GONE);
                break;
        }
        mActionId = message.getId();

        // Builds the rules page as an img tag from getPicture and the banner page from getPhone,
        // each on the same yellow background.
        final String rulerUrl = "<body style='background-color:#FFD95A;'><div>" +
                "<img src='" + message.getPicture() + "' width='100%'>" +
                "</div></body>";
        final String bannerUrl = "<body style='background-color:#FFD95A;margin: 0px;'><div>" +
                "<img src='" + message.getPhone() + "' width='100%%'>" +
                "</div></body>";
        ivCydkBanner.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the load on any SSL certificate error, so the image does not
                // appear.
                handler.cancel();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from Lollipop on, so it is set behind the SDK
            // check.
            ivCydkBanner.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The base URL is null, so the image src must be an absolute URL.
        ivCydkBanner.loadDataWithBaseURL(null,getHtmlData(bannerUrl),"text/html","utf-8",null);

        webRuler.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webRuler.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webRuler.loadDataWithBaseURL(null,getHtmlData(rulerUrl),"text/html","utf-8",null);

    }

    //填写支付信息
    private void showPayDialog() {
        PayMoneyToMyClockInFragment payMoneyToMyClockInFragment = new PayMoneyToMyClockInFragment();
        payMoneyToMyClockInFragment.show(getSupportFragmentManager(),null);
        // Not cancelable, so the user must answer; "yes" starts the order lookup, "no" closes this
        // screen, and any other answer does nothing.
        payMoneyToMyClockInFragment.setCancelable(false);
        payMoneyToMyClockInFragment.setListener(new PayMoneyToMyClockInFragment.PayMoneyToClockIn() {
            @Override
            public void PayMoneyToClockIn(String answer) {
                if (!TextUtils.isEmpty(answer) && answer.equals("yes")){
                    loadOrderMessage();
                }else if (!TextUtils.isEmpty(answer) && answer.equals("no")){
                    finish();
                    setActivityOutAnim();
                }
            }
        });
    }

    // 获取订单信息
    private void loadOrderMessage() {
        cydkRetrofit.create(CYDKApiService.class).idiomOrderUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomOrderUserStructure>(this,false) {
                    @Override
                    public void onSuccess(IdiomOrderUserStructure structure) {
                        if (structure.getSuccess() == true){
                            // An empty order id means no unfinished order exists, so a new one is
                            // created; otherwise the payment screen opens with the existing id.
                            if (TextUtils.isEmpty(structure.getRows().getGoodsOrderId())){  // 订单Id为空
                                pay();
                            }else { // 上次生成未完成支付
                                Intent intent = new Intent(CYDKMainActivity.this, ActivityAreaPayActivity.class);
                                intent.putExtra("id",structure.getRows().getGoodsOrderId());
                                startActivity(intent);
                                setActivityInAnim();
                            }
                        }else {
                            if (structure.getErrorCode() == 1){ // 用户登录状态失效
                                noLogin(structure.getKill());
                            }
                        }
                    }
                });

    }

    // 获取支付订单号
    private void pay() {
        // Creates an order for mActionId and opens the payment screen with the returned goods
        // order id.
        cydkRetrofit.create(CYDKApiService.class).idiomOrderBuy(mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomOrderBuyStructure>(this,false ) {
                    @Override
                    public void onSuccess(IdiomOrderBuyStructure structure) {
                        if (structure.getSuccess() == true){
                            Intent intent = new Intent(CYDKMainActivity.this, ActivityAreaPayActivity.class);
                            intent.putExtra("id",structure.getGoodsOrderId());
                            startActivity(intent);
                            setActivityInAnim();
                        }else {
                            if (structure.getErrorCode() == 1){ // 用户登录状态失效
                                noLogin(structure.getKill());
                            }
                        }
                    }
                });

    }

    //网页编码
    private String getHtmlData(String bodyHTML) {
        // Wraps a body fragment in a full HTML page whose style keeps images no wider than the
        // WebView.
        String head = "<head>" +
                "<style>img{max-width: 100%; width:auto; height: auto;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    private void setListener() {
        ivCydyMainBack.setOnClickListener(this);
        ivCydkRank.setOnClickListener(this);
        ivCydkTopic.setOnClickListener(this);
        ivCydkJoinIn.setOnClickListener(this);
        ivCydkMyClockIn.setOnClickListener(this);
        ivJoinIn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_cydk_main_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_cydk_rank:
                startActivity(new Intent(this,CYDKRankActivity.class));
                setActivityInAnim();
                break;
            case R.id.iv_join_in:
                joinin();
                break;
            case R.id.iv_cydk_topic:
                startActivity(new Intent(this,CYDKTopicActivity.class));
                setActivityInAnim();
                break;
            case R.id.iv_cydk_join_in:
                startActivity(new Intent(this,CYDKJoinInActivity.class));
                setActivityInAnim();
                break;
            case R.id.iv_cydk_my_clock_in:
                //【时间限制】
                Calendar cal = Calendar.getInstance();
                int hours = cal.get(Calendar.HOUR_OF_DAY);
                // Only hours 15 to 21 open the check-in screen: at 14:59 the hour is 14 and the
                // wrong-time dialog shows, at 15:00 the screen opens, at 22:00 the dialog shows
                // again.
                if (hours == 0 || hours <= 14 || hours >= 22){
                    BadTimeToMyClockInFragment badTimeToMyClockInFragment = new BadTimeToMyClockInFragment();
                    badTimeToMyClockInFragment.show(getSupportFragmentManager(),null);
                }else {
                    startActivity(new Intent(this,CYDKMyClockInActivity.class));
                    setActivityInAnim();
                }

                break;
        }
    }

    private void joinin() {
        cydkRetrofit.create(CYDKApiService.class).idiomUserSignUp(mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess() == true){
                            Toast.makeText(CYDKMainActivity.this, "恭喜您，报名成功~~", Toast.LENGTH_SHORT).show();
                            // Reloading after sign-up refetches the status so the layout switches
                            // from the join image to the button row.
                            initView();
                        }else {
                            if (baseBean.getErrorCode() == 1){ // 用户登录状态失效
                                noLogin(baseBean.getKill());
                            }else {
                                // Other failures show the server's error text.
                                Toast.makeText(CYDKMainActivity.this, baseBean.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }
}
