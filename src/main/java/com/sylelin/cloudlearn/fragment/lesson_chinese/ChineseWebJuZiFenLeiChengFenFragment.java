/*
 * Shows one HTML block in a WebView, fetched by an id and chosen by a type that the caller sets
 * before the view is created. initView picks the API call from the type, runs it on an IO thread
 * and delivers the reply on the main thread. There loadData puts the reply's neirong into the
 * WebView. The running request and the view bindings are released together in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMSentenceClassifyActivity;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCMChengFenFenLei;
import com.sylelin.cloudlearn.beans.structure.ChineseCMChengFenFenLeiStructure;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseWebJuZiFenLeiChengFenFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.web_comment_poetry)
    WebView webCommentPoetry;

    /**
     * mId and mType are read only in initView, so setId and setType must be called before the view
     * is created. They are plain fields and are not stored in the arguments.
     */
    private String mId;
    private String mType;
    private Subscription mSubscription;

    public ChineseWebJuZiFenLeiChengFenFragment() {
        // Required empty public constructor
    }

    public void setId(String id){
        mId = id;
    }

    public void setType(String type){
        mType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_web_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // A switch on a null String throws NullPointerException, so mType must be set. Any value
        // other than the two cases sends no request, leaves the WebView empty and leaves
        // mSubscription null.
        switch (mType) {
            case "CM_SENTENCE_CLASSIFY":
                // The host must be ChineseCMSentenceClassifyActivity, which supplies both the
                // Retrofit instance and the noLogin handler; another host makes this cast throw.
                mSubscription = ((ChineseCMSentenceClassifyActivity)getActivity()).getAppComponent().getRetrofit()
                        .create(LessonApiService.class)
                        .getChengFenFenLei(mId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<ChineseCMChengFenFenLeiStructure>(getActivity(), false) {
                            @Override
                            public void onSuccess(ChineseCMChengFenFenLeiStructure chineseCMChengFenFenLeiStructure) {
                                // Success loads the page. Otherwise error code 1 passes the
                                // reply's kill value to the host's noLogin, and other codes are
                                // ignored.
                                if (chineseCMChengFenFenLeiStructure.getSuccess()){
                                    loadData(chineseCMChengFenFenLeiStructure.getRows());
                                }else {
                                    if(chineseCMChengFenFenLeiStructure.getErrorCode() == 1){
                                        ((ChineseCMSentenceClassifyActivity)getActivity()).noLogin(chineseCMChengFenFenLeiStructure.getKill());
                                    }
                                }
                            }
                        });
                break;
            // Same flow as the classify case with the same reply type; only the endpoint differs.
            case "CM_SENTENCE_RHETORIC":
                mSubscription = ((ChineseCMSentenceClassifyActivity)getActivity()).getAppComponent().getRetrofit()
                        .create(LessonApiService.class)
                        .getXiuCiShouFa(mId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<ChineseCMChengFenFenLeiStructure>(getActivity(), false) {
                            @Override
                            public void onSuccess(ChineseCMChengFenFenLeiStructure chineseCMChengFenFenLeiStructure) {
                                if (chineseCMChengFenFenLeiStructure.getSuccess()){
                                    loadData(chineseCMChengFenFenLeiStructure.getRows());
                                }else {
                                    if(chineseCMChengFenFenLeiStructure.getErrorCode() == 1){
                                        ((ChineseCMSentenceClassifyActivity)getActivity()).noLogin(chineseCMChengFenFenLeiStructure.getKill());
                                    }
                                }
                            }
                        });
                break;
        }
    }


    /**
     * getRows here returns a single object rather than a list, and its neirong field holds the
     * whole page as HTML.
     */
    private void loadData(ChineseCMChengFenFenLei rows) {
        //首先设置 WebViewClient ；证书错误时取消加载
        webCommentPoetry.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView v, SslErrorHandler h, SslError e) {
                h.cancel();
            }
        });
        // setMixedContentMode exists only from Lollipop on; older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webCommentPoetry.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webCommentPoetry.loadDataWithBaseURL(null, rows.getNeirong(), "text/html", "utf-8", null);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind keeps a late reply from reaching loadData once the WebView
        // field has been set to null.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
