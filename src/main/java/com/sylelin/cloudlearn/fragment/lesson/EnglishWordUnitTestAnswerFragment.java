/*
 * Shows the review of one unit-test question, with all values read from the arguments Bundle. The
 * prompt is shown either as plain text or as an audio icon. The correct letter is shown in one
 * row, and the user's letter in a second row when it is wrong. An explanation follows. Unlike the
 * memory-test page, there is no option list and no highlighting. A tap on the audio icon calls
 * play on the host activity, which must be EnglishWordUnitTestAnswerActivity. Views are bound in
 * onCreateView, filled in onViewCreated and released in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordUnitTestAnswerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词单元测试中的答案页面
 */

public class EnglishWordUnitTestAnswerFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.unit_test_answer_title)
    TextView unitTestAnswerTitle;
    @BindView(R.id.unit_test_answer_mp3)
    ImageView unitTestAnswerMp3;
    Unbinder unbinder;

    @BindView(R.id.unit_test_answer_explain)
    TextView unitTestAnswerExplain;
    @BindView(R.id.tv_unit_test_true_answer)
    TextView tvUnitTestTrueAnswer;
    @BindView(R.id.ll_unit_test_true)
    LinearLayout llUnitTestTrue;
    @BindView(R.id.tv_unit_test_false_answer)
    TextView tvUnitTestFalseAnswer;
    @BindView(R.id.ll_unit_test_false)
    LinearLayout llUnitTestFalse;
    /**
     * Set only for audio prompts; it stays null for text prompts, but then the icon is hidden and
     * cannot be tapped.
     */
    private String mMp3;


    List<String> answerList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_english_word_unit_test_answer, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A clickable root consumes touches on empty areas of this page instead of letting them
        // reach views underneath.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();

    }

    private void initView() {
        String type = getArguments().getString("type");
        String rightAnswer = getArguments().getString("rightAnswer");
        String userAnswer = getArguments().getString("userAnswer");
        String explain = getArguments().getString("explain");

        // A type of "1" means a text prompt; any other value, including a missing one, hides the
        // title and shows the audio icon.
        if (type != null && type.equals("1")) {//如果是文字
            String text = getArguments().getString("text");
            unitTestAnswerTitle.setVisibility(View.VISIBLE);
            unitTestAnswerMp3.setVisibility(View.GONE);
            // Text is shown as given, without the HTML rendering the memory-test page applies.
            unitTestAnswerTitle.setText(text);
        } else {
            unitTestAnswerTitle.setVisibility(View.GONE);
            unitTestAnswerMp3.setVisibility(View.VISIBLE);
            mMp3 = getArguments().getString("mp3");
        }

        // A correct answer shows only the right row. A wrong one shows both rows; for example
        // right "A" and user "C" put "A" in the right row and "C" in the wrong row. If either
        // letter is missing, both rows keep their layout visibility.
        if (userAnswer != null && rightAnswer != null) {
            if (rightAnswer.equals(userAnswer)) {//如果是正确的答案
                llUnitTestFalse.setVisibility(View.GONE);
                llUnitTestTrue.setVisibility(View.VISIBLE);
                tvUnitTestTrueAnswer.setText(rightAnswer);


            } else if (!rightAnswer.equals(userAnswer)) {
                llUnitTestFalse.setVisibility(View.VISIBLE);
                llUnitTestTrue.setVisibility(View.VISIBLE);
                tvUnitTestTrueAnswer.setText(rightAnswer);
                tvUnitTestFalseAnswer.setText(userAnswer);
            }
        }


        // A null or empty explanation is replaced by a fixed placeholder text.
        if (explain != null && !explain.equals("")) {
            unitTestAnswerExplain.setText(explain);
        } else {
            unitTestAnswerExplain.setText("略");
        }

    }

    private void setListener() {
        unitTestAnswerMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Casting requires the host to be EnglishWordUnitTestAnswerActivity; there is no check
            // on an "activity" argument here, unlike the memory-test page.
            case R.id.unit_test_answer_mp3://播放mp3
                ((EnglishWordUnitTestAnswerActivity) getActivity()).play(mMp3);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every bound view field is null, so no callback may touch the views once
        // the view is destroyed.
        unbinder.unbind();
    }
}
