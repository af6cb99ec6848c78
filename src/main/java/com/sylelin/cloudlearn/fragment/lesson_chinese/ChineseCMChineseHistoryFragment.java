/*
 * Fetches one text record by id through LessonApiService and shows its HTML in a WebView. The host
 * must call setId before the view is created, because onViewCreated starts the request with mId
 * right away. The response arrives on the main thread and goes to loadData, which configures the
 * WebView and loads the markup. onDestroyView cancels the subscription and releases the bindings,
 * and the host must be ChineseCMChineseHistoryActivity.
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
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseHistoryActivity;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseHanZiLiShi;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiLiShiStructure;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMChineseHistoryFragment extends Fragment {
    private String mId;

    /**
     * initView reads mId only once, at view creation, so a later call does not change content
     * already requested.
     */
    public void setId(String id) {
        mId = id;
    }

    private String mType;

    public void setType(String type) {
        mType = type;
    }

    Unbinder unbinder;
    private Subscription mSubscription;
    @BindView(R.id.web_comment_poetry)
    WebView webCommentPoetry;

    public ChineseCMChineseHistoryFragment() {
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
        LessonApiService lessonApiService = ((ChineseCMChineseHistoryActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class);
        mSubscription = lessonApiService.getHanZiLiShi(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseHanZiLiShiStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseHanZiLiShiStructure chineseHanZiLiShiStructure) {
                        if (chineseHanZiLiShiStructure.getSuccess()) {
                            loadData(chineseHanZiLiShiStructure.getRows());
                        } else {
                            // Only error code 1 is handled, by passing the kill value to the
                            // activity's noLogin; other failures leave the WebView without
                            // content.
                            if (chineseHanZiLiShiStructure.getErrorCode() == 1) {
                                ((ChineseCMChineseHistoryActivity) getActivity()).noLogin(chineseHanZiLiShiStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(ChineseHanZiLiShi rows) {
        webCommentPoetry.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView stop loading any resource whose certificate fails
                // validation, instead of proceeding.
                handler.cancel();
            }
        });
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // From API 21 on, WebView blocks plain-HTTP resources inside a secure page by default,
            // and this setting lets them load; earlier versions lack the method.
            webCommentPoetry.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // With a null base URL, relative links in the markup resolve against about:blank, and the
        // HTML string comes straight from the response rows.
        webCommentPoetry.loadDataWithBaseURL(null, rows.getText(), "text/html", "utf-8", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSubscription != null) {
            // Cancelling first keeps a late response from reaching loadData after unbind has
            // nulled webCommentPoetry.
            mSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
