/*
 * Shows punctuation questions one at a time, fetched for the "id" argument through
 * LessonApiService.getBiaoDianFuHaoQuestion. onViewCreated starts the request and wires the three
 * click rows. The response replaces mQuestions and, if it is non-empty, initialize renders the
 * question at mPosition with both answer texts hidden. Clicks on the jiexi and xiuzheng rows
 * reveal their texts and swap their icons, and the xiayige row advances mPosition and re-renders
 * up to the last question. mQuestions, mPosition and the bound views are shared by the network
 * callback and the click handler, both on the main thread, and onDestroyView cancels the request
 * before the views are unbound.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMSentencPunctuationeActivity;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCMBiaoDianFuHaoQuestionBean;
import com.sylelin.cloudlearn.beans.structure.ChineseCMBiaoDianFuHaoQuestionStructure;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMSentencPunctuationeFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.cmsentenc_punctuation_liti)
    RelativeLayout cmsentencPunctuationLiti;
    Unbinder unbinder;
    @BindView(R.id.tv_cmsentenc_punctuation_jiexi)
    TextView tvCmsentencPunctuationJiexi;
    @BindView(R.id.tv_cmsentenc_punctuation_xiuzheng)
    TextView tvCmsentencPunctuationXiuzheng;
    @BindView(R.id.cmsentenc_punctuation_jiexi)
    RelativeLayout cmsentencPunctuationJiexi;
    @BindView(R.id.cmsentenc_punctuation_xiuzheng)
    RelativeLayout cmsentencPunctuationXiuzheng;
    @BindView(R.id.cmsentenc_punctuation_xiayige)
    RelativeLayout cmsentencPunctuationXiayige;
    @BindView(R.id.iv_collection_jiexi)
    ImageView ivCollectionJiexi;
    @BindView(R.id.iv_collection_xiuzheng)
    ImageView ivCollectionXiuzheng;
    @BindView(R.id.tv_collection_liti)
    TextView tvCollectionLiti;
    /**
     * Index into mQuestions of the question on screen; starts at 0, only xiayige clicks raise it,
     * and a new response does not reset it.
     */
    private int mPosition = 0;
    /**
     * Starts empty, so a xiayige click before the response sees size 0 and only shows the toast;
     * on success it is replaced wholesale by the server list.
     */
    private List<ChineseCMBiaoDianFuHaoQuestionBean.ChineseCMBiaoDianFuHaoQuestion> mQuestions = new ArrayList<>();
    private Subscription mSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmsentenc_punctuatione, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    /**
     * Requires arguments holding "id" and a host of type ChineseCMSentencPunctuationeActivity, or
     * an exception is thrown here. The request runs on the io scheduler and is observed on the
     * main thread, so onSuccess may touch views directly.
     */
    private void initView() {
        Bundle bundle = getArguments();
        String id = bundle.getString("id");
        mSubscription = ((ChineseCMSentencPunctuationeActivity) getActivity()).getAppComponent().getRetrofit()
                .create(LessonApiService.class)
                .getBiaoDianFuHaoQuestion(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCMBiaoDianFuHaoQuestionStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseCMBiaoDianFuHaoQuestionStructure chineseCMBiaoDianFuHaoQuestionStructure) {
                        // A failed response with errorCode 1 is handed to the host's noLogin with
                        // getKill(); any other failure leaves the screen unfilled.
                        if (chineseCMBiaoDianFuHaoQuestionStructure.getSuccess()) {
                            mQuestions = chineseCMBiaoDianFuHaoQuestionStructure.getRows().getQuestions();
                            // An empty list skips initialize, because mQuestions.get(0) would
                            // throw on it.
                            if (!mQuestions.isEmpty()) {
                                initialize();
                            }
                        } else if (chineseCMBiaoDianFuHaoQuestionStructure.getErrorCode() == 1) {
                            ((ChineseCMSentencPunctuationeActivity) ChineseCMSentencPunctuationeFragment.this.getActivity()).noLogin(chineseCMBiaoDianFuHaoQuestionStructure.getKill());
                        }
                    }
                });
    }

    private void setListener() {
        cmsentencPunctuationJiexi.setOnClickListener(this);
        cmsentencPunctuationXiuzheng.setOnClickListener(this);
        cmsentencPunctuationXiayige.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cmsentenc_punctuation_jiexi:
                ivCollectionJiexi.setImageResource(R.mipmap.chinese_cmsentenc_punctuation_jiexi_true);
                tvCmsentencPunctuationJiexi.setVisibility(View.VISIBLE);
                break;
            case R.id.cmsentenc_punctuation_xiuzheng:
                ivCollectionXiuzheng.setImageResource(R.mipmap.chinese_cmsentenc_punctuation_jiexi_true);
                tvCmsentencPunctuationXiuzheng.setVisibility(View.VISIBLE);
                break;
            case R.id.cmsentenc_punctuation_xiayige:
                // With 3 questions mPosition goes 0, 1, 2; at 2 the test 2 < 2 fails and the toast
                // shows instead. With nothing loaded, 0 < -1 fails as well.
                if (mPosition < mQuestions.size() - 1) {
                    mPosition++;
                    initialize();
                } else {
                    Toast.makeText(getActivity(), "已经是最后一道题了~~", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Reads mQuestions.get(mPosition), so mPosition must lie inside the list. It also hides both
     * answer texts and sets both icons back to the false image, so each question starts
     * unanswered.
     */
    private void initialize() {
        ChineseCMBiaoDianFuHaoQuestionBean.ChineseCMBiaoDianFuHaoQuestion data = mQuestions.get(mPosition);
        tvCollectionLiti.setText(data.getLiti());
        tvCmsentencPunctuationJiexi.setText(data.getJiexi());
        tvCmsentencPunctuationXiuzheng.setText(data.getXiuzheng());
        tvCmsentencPunctuationJiexi.setVisibility(View.GONE);
        tvCmsentencPunctuationXiuzheng.setVisibility(View.GONE);
        ivCollectionJiexi.setImageResource(R.mipmap.chinese_cmsentenc_punctuation_jiexi_false);
        ivCollectionXiuzheng.setImageResource(R.mipmap.chinese_cmsentenc_punctuation_jiexi_false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing first stops a late onSuccess from writing to views that unbind is about to
        // null.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
