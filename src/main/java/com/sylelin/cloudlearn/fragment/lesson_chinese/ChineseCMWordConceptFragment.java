/*
 * Loads an HTML text for the id given through setId from LessonApiService.getCiYi and shows it in
 * a WebView. The tv_begin_test button then opens ChineseCMWordEmotionTestActivity with the id that
 * came back in the response. setId must run before onViewCreated, since initView sends mId as it
 * stands. The response sets mCiYuId, which onClick later reads; both run on the main thread.
 * onDestroyView cancels a pending request before the views are unbound.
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
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMWordConceptActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMWordEmotionTestActivity;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCiXing;
import com.sylelin.cloudlearn.beans.ChineseCiXingStructure;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMWordConceptFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.web_chinese_word_dclass)
    WebView webChineseWordDclass;
    Unbinder unbinder;
    /**
     * Request id supplied by setId; it is not stored in the arguments, so it is whatever was set
     * on this instance before the view was created.
     */
    private String mId;
    @BindView(R.id.tv_begin_test)
    TextView tvBeginTest;
    /**
     * Id taken from the response, separate from mId; null until the response arrives.
     */
    private String mCiYuId;
    private Subscription mSubscription;

    public void setId(String id) {
        mId = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmword_emotion, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches on its empty areas, so they do not fall through to
        // views beneath this fragment.
        view.setClickable(true);
        initView();
        setListener();
    }

    private void initView() {
        // The cast needs a ChineseCMWordConceptActivity host; results are delivered on the main
        // thread so loadData can touch the WebView.
        mSubscription = ((ChineseCMWordConceptActivity) getActivity()).getAppComponent().getRetrofit()
                .create(LessonApiService.class)
                .getCiYi(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCiXingStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseCiXingStructure chineseCiXingStructure) {
                        // errorCode 1 is passed to the host's noLogin with getKill(); any other
                        // failure leaves the WebView blank.
                        if (chineseCiXingStructure.getSuccess()) {
                            loadData(chineseCiXingStructure.getRows());
                        } else if (chineseCiXingStructure.getErrorCode() == 1) {
                            ((ChineseCMWordConceptActivity) ChineseCMWordConceptFragment.this.getActivity()).noLogin(chineseCiXingStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(ChineseCiXing chineseCiXing) {
        webChineseWordDclass.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() aborts any load whose certificate check fails instead of proceeding
                // with it.
                handler.cancel();
            }
        });
        // setMixedContentMode exists only from API 21, so older devices skip this call; from API
        // 21 on, http resources inside the HTML are allowed to load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webChineseWordDclass.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Base URL and history URL are both null, and the text is given as text/html in utf-8.
        webChineseWordDclass.loadDataWithBaseURL(null, chineseCiXing.getText(), "text/html", "utf-8", null);
        mCiYuId = chineseCiXing.getId();
    }

    private void setListener() {
        tvBeginTest.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_begin_test:
                Intent intent = new Intent(getActivity(), ChineseCMWordEmotionTestActivity.class);
                // Until the response arrives mCiYuId is null, so the extra then carries null.
                intent.putExtra("id", mCiYuId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing first keeps a late response from reaching the WebView after unbind has
        // nulled it.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
