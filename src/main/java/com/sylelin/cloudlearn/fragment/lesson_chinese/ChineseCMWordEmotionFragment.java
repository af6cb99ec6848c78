/*
 * Shows one lesson page as HTML and lets the user start that lesson's test. Once the view exists,
 * initView requests the page for mId off the main thread. The response either loads its HTML into
 * the web view and stores the item id, or passes its kill value to the host's noLogin handler. The
 * begin-test button later opens the test screen with that stored id. onDestroyView unsubscribes
 * and unbinds, so a late response does not reach released views.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMWordEmotionActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMWordEmotionTestActivity;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCiXing;
import com.sylelin.cloudlearn.beans.ChineseCiXingStructure;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMWordEmotionFragment extends Fragment implements View.OnClickListener{

    Unbinder binder;
    @BindView(R.id.web_chinese_word_dclass)
    WebView webChineseWordDclass;
    @BindView(R.id.tv_begin_test)
    TextView tvBeginTest;

    private String mId;
    /**
     * Starts as null and is set only by a successful response, so a tap on begin-test before then
     * sends a null "id" extra.
     */
    private String mCiYuId;
    private Subscription mSubscription;

    /**
     * Must be called before the view is created: initView reads mId when onViewCreated runs, and
     * there is no later request.
     */
    public void setId(String mId) {
        this.mId = mId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmword_emotion, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps on empty parts of this page do not reach
        // views stacked underneath it.
        view.setClickable(true);
        initView();
        setListener();

    }

    private void initView() {
        // The host activity must be a ChineseCMWordEmotionActivity, or this cast throws. The
        // request runs on an io thread, and its result comes back on the main thread so it can
        // touch views.
        mSubscription = ((ChineseCMWordEmotionActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getGanQing(mId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCiXingStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseCiXingStructure chineseCiXingStructure) {

                        // Only errorCode 1 gets special handling, through noLogin. Any other
                        // failed response is ignored and the page stays blank.
                        if (chineseCiXingStructure.getSuccess()) {
                            loadData(chineseCiXingStructure.getRows());
                        } else if (chineseCiXingStructure.getErrorCode() == 1) {
                            ((ChineseCMWordEmotionActivity) getActivity()).noLogin(chineseCiXingStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(ChineseCiXing rows) {
        webChineseWordDclass.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the web view stop any load that hits a certificate error
                // instead of continuing.
                handler.cancel();
            }
        });

        // setMixedContentMode exists only from Lollipop on. ALWAYS_ALLOW lets the page load plain
        // http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webChineseWordDclass.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        String data =   rows.getText();
        // With a null base URL, the HTML string from the response is rendered directly and is not
        // fetched from a page address.
        webChineseWordDclass.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        mCiYuId = rows.getId();

    }

    private void setListener() {

        tvBeginTest.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_begin_test:
                Intent intent = new Intent(getActivity(), ChineseCMWordEmotionTestActivity.class);
                intent.putExtra("id", mCiYuId);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending request so its callback cannot call loadData after unbind has nulled the
        // web view.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        binder.unbind();
    }
}
