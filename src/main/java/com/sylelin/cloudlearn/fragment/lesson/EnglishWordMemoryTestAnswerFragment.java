/*
 * Shows the review of one multiple-choice question, with every value read from the arguments
 * Bundle. The prompt is either HTML text or an audio icon. Two to four options are labelled A–D.
 * The correct option is highlighted, and so is the user's choice when it differs. An explanation
 * follows. onCreateView inflates the layout and binds the views, then onViewCreated calls initView
 * and setListener, so every view exists before any argument is applied. A tap on the audio icon is
 * passed to play on the host activity; the "activity" argument decides which activity type that
 * is. onDestroyView releases the bindings.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordMemoryTestAnswerActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordUnitTestAnswerActivity;

import java.util.List;

/**
 * 单词记忆中的答案页面
 */

public class EnglishWordMemoryTestAnswerFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.memory_test_answer_title)
    TextView memoryTestAnswerTitle;
    @BindView(R.id.memory_test_answer_mp3)
    ImageView memoryTestAnswerMp3;
    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView; after
     * that every bound view field is null, so no code may touch the views once the view is
     * destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.memory_test_answer_context_a)
    TextView memoryTestAnswerContextA;
    @BindView(R.id.memory_test_answer_context_b)
    TextView memoryTestAnswerContextB;
    @BindView(R.id.memory_test_answer_context_c)
    TextView memoryTestAnswerContextC;
    @BindView(R.id.memory_test_answer_context_d)
    TextView memoryTestAnswerContextD;
    @BindView(R.id.memory_test_answer_a)
    TextView memoryTestAnswerA;
    @BindView(R.id.memory_test_answer_b)
    TextView memoryTestAnswerB;
    @BindView(R.id.memory_test_answer_c)
    TextView memoryTestAnswerC;
    @BindView(R.id.memory_test_answer_d)
    TextView memoryTestAnswerD;
    @BindView(R.id.memory_test_answer_explain)
    TextView memoryTestAnswerExplain;
    /**
     * Copy of the "activity" argument set in initView; onClick compares it with "wordMemoryTest"
     * and "wordUnitTest" to decide which activity type the host is cast to.
     */
    private String mActivity;
    /**
     * Audio source handed to play; it stays "" for a text prompt and is replaced from the "mp3"
     * argument only when type is not "1", so a missing "mp3" argument leaves it null.
     */
    private String mMp3 = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_english_word_memory_test_answer, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A clickable root consumes touches on empty areas of this page instead of letting them
        // reach views underneath it in the same container.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView has bound the views, because initView writes into them and
        // setListener attaches to the audio icon.
        initView();
        setListener();

    }

    private void initView() {
        String text;
        // A type of "1" means a text prompt; any other value, including a missing one, takes the
        // audio branch below.
        String type = getArguments().getString("type");

        // The option list is optional; without it the option views keep their layout content. Each
        // entry gets its letter prefixed, e.g. ["apple", "pear", "plum"] takes case 3 and shows
        // "A.apple", "B.pear", "C.plum" with the D row hidden; sizes other than 2, 3 or 4 change
        // nothing.
        if (getArguments().getSerializable("answers") != null) {
            List<String> answers = (List<String>) getArguments().getSerializable("answers");
            if (answers != null) {
                switch (answers.size()) {
                    case 2://只有两个AB
                        memoryTestAnswerContextA.setText("A." + answers.get(0));
                        memoryTestAnswerContextB.setText("B." + answers.get(1));
                        // For two options both the text and the letter view of C and D are hidden,
                        // so only the A and B rows remain.
                        memoryTestAnswerContextC.setVisibility(View.GONE);
                        memoryTestAnswerContextD.setVisibility(View.GONE);
                        memoryTestAnswerC.setVisibility(View.GONE);
                        memoryTestAnswerD.setVisibility(View.GONE);
                        break;
                    case 3://有三个ABC
                        memoryTestAnswerContextA.setText("A." + answers.get(0));
                        memoryTestAnswerContextB.setText("B." + answers.get(1));
                        memoryTestAnswerContextC.setText("C." + answers.get(2));

                        // Visibility is set both ways here so that C shows and D hides whatever
                        // state the layout started in.
                        memoryTestAnswerContextC.setVisibility(View.VISIBLE);
                        memoryTestAnswerContextD.setVisibility(View.GONE);
                        memoryTestAnswerC.setVisibility(View.VISIBLE);
                        memoryTestAnswerD.setVisibility(View.GONE);
                        break;
                    case 4://有四个ABCD
                        memoryTestAnswerContextA.setText("A." + answers.get(0));
                        memoryTestAnswerContextB.setText("B." + answers.get(1));
                        memoryTestAnswerContextC.setText("C." + answers.get(2));
                        memoryTestAnswerContextD.setText("D." + answers.get(3));

                        memoryTestAnswerContextC.setVisibility(View.VISIBLE);
                        memoryTestAnswerContextD.setVisibility(View.VISIBLE);
                        memoryTestAnswerC.setVisibility(View.VISIBLE);
                        memoryTestAnswerD.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        String rightAnswer = getArguments().getString("rightAnswer");
        String userAnswer = getArguments().getString("userAnswer");
        String explain = getArguments().getString("explain");
        mActivity = getArguments().getString("activity");
        // The text argument is rendered through Html.fromHtml, so markup in it is shown as
        // formatting rather than as raw tags.
        if (type != null && type.equals("1")) {//如果是文字
            text = getArguments().getString("text");
            memoryTestAnswerTitle.setVisibility(View.VISIBLE);
            memoryTestAnswerMp3.setVisibility(View.GONE);
            memoryTestAnswerTitle.setText(Html.fromHtml(text));
        } else {
            // For an audio prompt the title is hidden and the icon shown; the file path is kept
            // for onClick, since the icon is the only way to play it.
            memoryTestAnswerTitle.setVisibility(View.GONE);
            memoryTestAnswerMp3.setVisibility(View.VISIBLE);
            mMp3 = getArguments().getString("mp3");

        }

        // Highlighting needs both letters; if either is missing all four letter views keep their
        // layout style.
        if (userAnswer != null && rightAnswer != null) {
            if (rightAnswer.equals(userAnswer)) {//如果是正确的答案
                int answerIndex;
                // Converts the letter to an index from 0 to 3; any other value gives -1, which
                // matches no case below, so nothing is highlighted. For example, "C" gives 2 and
                // only memoryTestAnswerC gets the correct-answer drawable and white text.
                switch (rightAnswer) {
                    case "A":
                        answerIndex = 0;
                        break;
                    case "B":
                        answerIndex = 1;
                        break;
                    case "C":
                        answerIndex = 2;
                        break;
                    case "D":
                        answerIndex = 3;
                        break;
                    default:
                        answerIndex = -1;
                        break;
                }
                switch (answerIndex) {
                    case 0:
                        memoryTestAnswerA.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                        memoryTestAnswerA.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                    case 1:
                        memoryTestAnswerB.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                        memoryTestAnswerB.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                    case 2:
                        memoryTestAnswerC.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                        memoryTestAnswerC.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                    case 3:
                        memoryTestAnswerD.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                        memoryTestAnswerD.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                }

            } else if (!rightAnswer.equals(userAnswer)) {
                // When the letters differ, two different options are styled: the right letter gets
                // the same drawable as a correct answer, then the user's letter gets the other
                // drawable. For example, right "B" and user "D" style B and D, both with white
                // text. A letter outside A–D is skipped in either switch.
                switch (rightAnswer) {//将正确答案标为绿色
                    case "A":
                        memoryTestAnswerA.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                        memoryTestAnswerA.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                    case "B":
                        memoryTestAnswerB.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                        memoryTestAnswerB.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                    case "C":
                        memoryTestAnswerC.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                        memoryTestAnswerC.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                    case "D":
                        memoryTestAnswerD.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_lvse_shixin));
                        memoryTestAnswerD.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                }
                switch (userAnswer) {//将自己错误的选项标为红色
                    case "A":
                        memoryTestAnswerA.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_hongse_shixin));
                        memoryTestAnswerA.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                    case "B":
                        memoryTestAnswerB.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_hongse_shixin));
                        memoryTestAnswerB.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                    case "C":
                        memoryTestAnswerC.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_hongse_shixin));
                        memoryTestAnswerC.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                    case "D":
                        memoryTestAnswerD.setBackground(getResources().getDrawable(R.drawable.shape_english_memory_answer_hongse_shixin));
                        memoryTestAnswerD.setTextColor(getResources().getColor(R.color.color_white));
                        break;
                }

            }
        }


        // A null or empty explanation is replaced by a fixed placeholder text, so the explanation
        // view never shows layout default text.
        if (explain != null && !explain.equals("")) {
            memoryTestAnswerExplain.setText(explain);
        } else {
            memoryTestAnswerExplain.setText("略");
        }

    }

    /**
     * Only the audio icon gets a listener; the option views are for display and react to no taps.
     */
    private void setListener() {
        memoryTestAnswerMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The host must be an instance of the activity named by mActivity, or the cast throws
        // ClassCastException. If "activity" was missing or has any other value, the tap does
        // nothing.
        switch (view.getId()) {
            case R.id.memory_test_answer_mp3://播放mp3
                if (mActivity != null && mActivity.equals("wordMemoryTest")) {
                    ((EnglishWordMemoryTestAnswerActivity) getActivity()).play(mMp3);
                } else if (mActivity != null && mActivity.equals("wordUnitTest")) {
                    ((EnglishWordUnitTestAnswerActivity) getActivity()).play(mMp3);
                }
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super so that the bound fields are cleared only once the view teardown has
        // run.
        unbinder.unbind();
    }
}
