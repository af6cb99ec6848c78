/*
 * Fetches an HTML text through LessonApiService.getCiXing for the id passed to setId and shows it
 * in a WebView. It inflates the same fragment_chinese_cmword_emotion layout and binds the same
 * view ids as ChineseCMWordConceptFragment. The response also supplies mCiYuId, which the
 * tv_begin_test click forwards as the "id" extra to ChineseCMWordEmotionTestActivity. setId must
 * be called before onViewCreated, because initView reads mId at that point. onDestroyView cancels
 * the pending request and then unbinds the views.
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
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMWordDclassActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMWordEmotionTestActivity;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCiXing;
import com.sylelin.cloudlearn.beans.ChineseCiXingStructure;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMWordDclassFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.web_chinese_word_dclass)
    WebView webChineseWordDclass;
    Unbinder unbinder;
    @BindView(R.id.tv_begin_test)
    TextView tvBeginTest;

    /**
     * Set only by setId; if it was not called before the view was created, initView sends null to
     * getCiXing.
     */
    private String mId;
    private Subscription mSubscription;
    /**
     * Id returned in the response, read by onClick; null while the request is pending.
     */
    private String mCiYuId;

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
        // Making the root clickable lets it consume touches on empty areas instead of passing them
        // to views underneath.
        view.setClickable(true);
        initView();
        setListener();
    }

    private void initView() {
        // The host must be a ChineseCMWordDclassActivity or the cast throws. The request runs on
        // the io scheduler and delivers to the main thread, where loadData touches the WebView.
        mSubscription = ((ChineseCMWordDclassActivity) getActivity()).getAppComponent().getRetrofit()
                .create(LessonApiService.class)
                .getCiXing(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCiXingStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseCiXingStructure chineseCiXingStructure) {
                        // Only errorCode 1 reaches the host's noLogin with getKill(); other
                        // failures leave the WebView empty.
                        if (chineseCiXingStructure.getSuccess()) {
                            loadData(chineseCiXingStructure.getRows());
                        } else if (chineseCiXingStructure.getErrorCode() == 1) {
                            ((ChineseCMWordDclassActivity) ChineseCMWordDclassFragment.this.getActivity()).noLogin(chineseCiXingStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(ChineseCiXing chineseCiXing) {
        webChineseWordDclass.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load rather than continuing it.
                handler.cancel();
            }
        });
        // The mixed-content setting exists only from API 21; below that the call is skipped, and
        // from API 21 on, http resources inside the HTML may load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webChineseWordDclass.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The HTML is loaded with no base URL and no history URL, as text/html in utf-8.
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
                // A click before the response arrives passes a null id.
                intent.putExtra("id", mCiYuId);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first keeps a late onSuccess from touching the WebView after unbind has set
        // it to null.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
