/*
 * Runs one exercise over a list of question groups that the caller passes along with a starting
 * group index, showing the group's options on DragView labels and its current sub-question. When a
 * label's move callback reports a point inside the target layout, the next sub-question is shown,
 * and after the last one a fragment carrying the group's resolution is pushed onto the back stack.
 * That fragment reports back through the callback: "next" loads the following group or, after the
 * last group, closes the screen. Back, by key or by button, first pops the fragment if one is
 * shown and only then finishes.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiYiHunList;
import com.sylelin.cloudlearn.common.view.DragView;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMChineseDiscriminateFragment;

import java.util.ArrayList;
import java.util.List;

public class ChineseCMChineseDiscriminateActivity extends BaseActivity implements View.OnClickListener, ChineseCMChineseDiscriminateFragment.OnChineseDiscriminateCallBack {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_target)
    DragView tvTarget;
    @BindView(R.id.tv_target1)
    DragView tvTarget1;
    @BindView(R.id.tv_target2)
    DragView tvTarget2;
    @BindView(R.id.tv_target3)
    DragView tvTarget3;
    @BindView(R.id.tv_chinese_discriminate_question)
    TextView tvChineseDiscriminateQuestion;
    @BindView(R.id.rl_chinese_discriminate_pig)
    RelativeLayout rlChineseDiscriminatePig;
    @BindView(R.id.tv_chinese_discriminate_title)
    TextView tvChineseDiscriminateTitle;
    /**
     * Shared by the back handling and the fragment transaction, so the back-stack count reflects
     * the resolution fragments added here.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();

    /**
     * Replaced by the list from the intent in initView; each entry supplies the options, the
     * sub-questions and a resolution.
     */
    private List<ChineseHanZiYiHunList> mQuestionList = new ArrayList<>();

    //题目位置
    private int mQuestionPosition = 0;
    //小问题位置
    private int mPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchinese_discriminate);
        ButterKnife.bind(this);
        initView();
        setLintener();
    }

    //重写onKeyDown，当读取到back时触发
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // With a resolution fragment on the back stack, back removes it and keeps the
            // activity; with none, it finishes with the exit animation.
            if (fragmentManager.getBackStackEntryCount() == 0) {
                finish();
                setActivityOutAnim();
            } else {
                fragmentManager.popBackStack();
            }
        }
        // false is returned for every key, so the event is reported as not consumed.
        return false;
    }


    private void initView() {

        //跳转传值
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing; the title shows the index plus one, so position
        // 0 reads as group 1.
        mQuestionPosition = intent.getIntExtra("position",0);
        // The list must be non-null and hold an entry at the given position, or the lookup in
        // initDeta fails.
        mQuestionList = (List<ChineseHanZiYiHunList>) intent.getSerializableExtra("list");
        tvChineseDiscriminateTitle.setText("第"+String.valueOf(mQuestionPosition+1)+"组");
        initDeta();

    }

    private void initDeta() {
        ChineseHanZiYiHunList item = mQuestionList.get(mQuestionPosition);
        // The option count decides how many of the four labels are filled and shown, and unused
        // labels are hidden with GONE; three options, for example, fill and show the first three
        // and hide the fourth. Counts other than 2, 3 or 4 match no case and leave the labels as
        // they were.
        switch (item.getOptions().size()){
            case 2:
                tvTarget.setText(item.getOptions().get(0).getOption());
                tvTarget1.setText(item.getOptions().get(1).getOption());
                tvTarget.setVisibility(View.VISIBLE);
                tvTarget1.setVisibility(View.VISIBLE);
                tvTarget2.setVisibility(View.GONE);
                tvTarget3.setVisibility(View.GONE);
                break;
            case 3:
                tvTarget.setText(item.getOptions().get(0).getOption());
                tvTarget1.setText(item.getOptions().get(1).getOption());
                tvTarget2.setText(item.getOptions().get(2).getOption());
                tvTarget.setVisibility(View.VISIBLE);
                tvTarget1.setVisibility(View.VISIBLE);
                tvTarget2.setVisibility(View.VISIBLE);
                tvTarget3.setVisibility(View.GONE);
                break;
            case 4:
                tvTarget.setText(item.getOptions().get(0).getOption());
                tvTarget1.setText(item.getOptions().get(1).getOption());
                tvTarget2.setText(item.getOptions().get(2).getOption());
                tvTarget3.setText(item.getOptions().get(3).getOption());
                tvTarget.setVisibility(View.VISIBLE);
                tvTarget1.setVisibility(View.VISIBLE);
                tvTarget2.setVisibility(View.VISIBLE);
                tvTarget3.setVisibility(View.VISIBLE);
                break;
        }
        // The sub-question is filled in after the options, using the current mPosition, which the
        // callback resets to 0 before a new group.
        initQuestion();

    }

    private void initQuestion() {
        ChineseHanZiYiHunList item = mQuestionList.get(mQuestionPosition);
        tvChineseDiscriminateQuestion.setText(item.getQuestions().get(mPosition).getText());
    }


    private void setLintener() {
        back.setOnClickListener(this);
        // Each label reports its move point together with its own current text, so all four share
        // one area check.
        tvTarget.addOnMoveListener(new DragView.onMoveListener() {
            @Override
            public void onMoveListener(float x, float y) {
                addAnswer(x, y, tvTarget.getText().toString());
            }
        });
        tvTarget1.addOnMoveListener(new DragView.onMoveListener() {
            @Override
            public void onMoveListener(float x, float y) {
                addAnswer(x, y, tvTarget1.getText().toString());
            }
        });
        tvTarget2.addOnMoveListener(new DragView.onMoveListener() {
            @Override
            public void onMoveListener(float x, float y) {
                addAnswer(x, y, tvTarget2.getText().toString());
            }
        });
        tvTarget3.addOnMoveListener(new DragView.onMoveListener() {
            @Override
            public void onMoveListener(float x, float y) {
                addAnswer(x, y, tvTarget3.getText().toString());
            }
        });


    }

    private void addAnswer(float x, float y, String value) {
        // A point counts only when it lies strictly inside the target layout's left, top, right
        // and bottom edges; points on an edge or outside it are ignored.
        if (y > rlChineseDiscriminatePig.getTop() && y < rlChineseDiscriminatePig.getBottom() && x > rlChineseDiscriminatePig
                .getLeft() && x < rlChineseDiscriminatePig.getRight()) {

            ChineseHanZiYiHunList item = mQuestionList.get(mQuestionPosition);
            // With three sub-questions, hits move mPosition from 0 to 1 and from 1 to 2; at 2 the
            // test 2 < 2 fails, so the next hit opens the resolution fragment instead.
            if (mPosition < item.getQuestions().size()-1){
                mPosition++;
                initQuestion();
            }else {

                // 开启一个Fragment事务
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ChineseCMChineseDiscriminateFragment fragment = new ChineseCMChineseDiscriminateFragment();
                Bundle bundle = new Bundle();
                // The group's resolution text is passed to the fragment under the key "answer".
                bundle.putString("answer",item.getResolution());
                fragment.setArguments(bundle);
                // 向容器内加入Fragment
                transaction.add(R.id.fl_content, fragment,"chineseCMChineseDiscriminateFragment");
                //  点击返回键的时候，可以让Fragment回退显示
                transaction.addToBackStack("chineseCMChineseDiscriminateFragment");
                // 提交事务
                transaction.commit();
            }
        }
    }

    @Override
    public void OnChineseDiscriminateCallBack(String value) {
        // Only "next" advances, and after the last group the activity closes. The question index
        // resets to 0 and the group index rises by one before the title and views are filled again.
        if (value != null && value.equals("next")){
            // At the last index, for example 4 in a five-group list, the screen closes instead of
            // moving past the end.
            if (mQuestionPosition >= mQuestionList.size() - 1) {
                finish();
                setActivityOutAnim();
                return;
            }
            mPosition=0;
            mQuestionPosition++;
            tvChineseDiscriminateTitle.setText("第"+String.valueOf(mQuestionPosition+1)+"组");
            initDeta();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Same rule as the back key: pop the resolution fragment if one is present,
                // otherwise finish.
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    finish();
                    setActivityOutAnim();
                } else {
                    fragmentManager.popBackStack();
                }
                break;
        }
    }
}
