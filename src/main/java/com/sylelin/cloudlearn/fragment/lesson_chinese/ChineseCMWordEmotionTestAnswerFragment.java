/*
 * Shows the result of one emotion-test answer and its explanation, then returns to the question
 * flow. initView reads the "type" and "jiexi" strings from the fragment arguments. It picks the
 * right or wrong icon and message, and renders the explanation HTML in a web view. The next button
 * tells the host activity through OnEmotionTestNextClick and then pops the back stack, so the host
 * can move to the next question.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;

public class ChineseCMWordEmotionTestAnswerFragment extends Fragment implements View.OnClickListener{
    Unbinder binder;
    @BindView(R.id.web_chinese_cm_word_emotion_test_jiexi)
    WebView webChineseCmWordEmotionTestJiexi;
    @BindView(R.id.iv_chinese_cm_word_emotion_test)
    ImageView ivChineseCmWordEmotionTest;
    @BindView(R.id.tv_chinese_cm_word_emotion_test)
    TextView tvChineseCmWordEmotionTest;
    @BindView(R.id.tv_chinese_cm_word_emotion_test_next)
    TextView tvChineseCmWordEmotionTestNext;
    /**
     * Holds the text "true" for a correct answer; any other value counts as wrong.
     */
    private String mType;
    private OnEmotionTestNextClick mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmword_emotion_test_answer, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        setListener();
    }


    private void initView() {
        Bundle arguments = getArguments();
        // The fragment must be created with arguments that include "type". Without them,
        // getArguments or the equals call below throws.
        mType = arguments.getString("type");
        String jiexi = arguments.getString("jiexi");
        // Matching is exact and case-sensitive. For example, "True" or null-free "1" both take the
        // wrong-answer branch.
        if (mType.equals("true")) {
            ivChineseCmWordEmotionTest.setImageResource(R.mipmap.chinese_cm_word_emotion_test_ture);
            tvChineseCmWordEmotionTest.setText("恭喜你，回答正确！");
        } else {
            ivChineseCmWordEmotionTest.setImageResource(R.mipmap.chinese_cm_word_emotion_test_false);
            tvChineseCmWordEmotionTest.setText("很遗憾，回答错误！");
        }
        webChineseCmWordEmotionTestJiexi.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on a certificate error stops the load instead of showing the page
                // anyway.
                handler.cancel();
            }
        });
        // Mixed content mode can only be set from Lollipop on. It lets the explanation pull plain
        // http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webChineseCmWordEmotionTestJiexi.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webChineseCmWordEmotionTestJiexi.loadDataWithBaseURL(null, jiexi, "text/html", "utf-8", null);
    }


    private void setListener() {

        tvChineseCmWordEmotionTestNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chinese_cm_word_emotion_test_next:
                // The host must implement OnEmotionTestNextClick, or this cast throws. The null
                // check only covers a fragment that is no longer attached.
                mListener = (OnEmotionTestNextClick) getActivity();
                if (mListener != null){
                    mListener.onNextClick("next");
                }
                // The host is notified before the pop, so it can prepare the next question while
                // this fragment is being removed.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * Lets the answer screen ask its host to advance. The call passes the string "next".
     */
    public interface  OnEmotionTestNextClick{
        void onNextClick(String next);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; they must not be used after this.
        binder.unbind();
    }
}
