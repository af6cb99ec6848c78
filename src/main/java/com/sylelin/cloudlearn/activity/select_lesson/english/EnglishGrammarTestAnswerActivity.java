/*
 * Sends the user's answers for one grammar lesson to the server and shows the result: the right
 * count, the wrong count, and a numbered grid colored green or red per question. Tapping a grid
 * cell opens a detail fragment on the back stack, and both the back key and the back button pop
 * that fragment before they finish the activity. The video button opens the lesson's explanation
 * video from the response, and next restarts the test screen at the following index of the same
 * lesson list.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishGrammarListDataBean;
import com.sylelin.cloudlearn.beans.EnglishGrammarTestAnswerBean;
import com.sylelin.cloudlearn.beans.structure.EnglishGrammarAnswerListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishGrammarTestAnswerComponent;
import com.sylelin.cloudlearn.component.EnglishGrammarTestAnswerComponent;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordMemoryTestAnswerFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishGrammarTestAnswerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.english_grammar_test_answer_true)
    TextView englishGrammarTestAnswerTrue;
    @BindView(R.id.english_grammar_test_answer_false)
    TextView englishGrammarTestAnswerFalse;
    @BindView(R.id.english_grammar_test_answer_video)
    TextView englishGrammarTestAnswerVideo;
    @BindView(R.id.tv_grammar_test_next)
    TextView tvGrammarTestNext;
    @BindView(R.id.gv_english_hearing_answer)
    GridView gvEnglishHearingAnswer;


    /**
     * Index into listDataBeans of the lesson being graded; next increases it before starting the
     * test screen again.
     */
    private int mPosition;
    private String mId;
    /**
     * Explanation video from the last successful response; it stays null until then and is passed
     * to the video screen as it is.
     */
    private String mVideo;
    /**
     * One manager is shared by grid clicks, the back key and the back button, so all three see the
     * same back stack.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    private CommonAdapter<EnglishGrammarTestAnswerBean> commonAdapter;
    List<EnglishGrammarListDataBean> listDataBeans = new ArrayList<>();
    /**
     * Replaced in onCreate by the intent's list, which holds one entry per question in question
     * order and "" for unanswered ones.
     */
    private List<String> userAnswer = new ArrayList<>();




    @Inject
    Context appContext;
    @Inject
    Retrofit retrofitClient;
    EnglishGrammarTestAnswerComponent component67;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_grammar_test_answer);
        ButterKnife.bind(this);
        component67 = DaggerEnglishGrammarTestAnswerComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component67.inject(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        mPosition = intent.getIntExtra("position", 0);
        listDataBeans = (List<EnglishGrammarListDataBean>) intent.getSerializableExtra("listDataBeen");
        // Both extras are required; initView indexes the lesson list and walks the answer list at
        // once.
        userAnswer= (List<String>) intent.getSerializableExtra("userAnswer");
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode()
                == KeyEvent.KEYCODE_BACK) {
            // An open detail fragment is closed first; only with an empty back stack does back
            // leave the screen.
            if (fragmentManager.getBackStackEntryCount() == 0) {
                this.finish();
                setActivityOutAnim();
            } else {
                fragmentManager.popBackStack();
            }
        }
        return false;
    }

    private void initView() {
        mId=listDataBeans.get(mPosition).getId();
        // Copied into an array for the request parameter; for example ["A", "", "C"] becomes an
        // array of length 3 in the same order.
        String []answer=new String[userAnswer.size()];
        for (int i=0;i<userAnswer.size();i++){
            answer[i]= userAnswer.get(i);
        }
        retrofitClient.create(LessonApiService.class)
                .subEnglishGrammarTestAnswerData(answer,mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishGrammarAnswerListStructure>(EnglishGrammarTestAnswerActivity.this, false) {
                    @Override
                    public void onSuccess(EnglishGrammarAnswerListStructure o) {
                        if (o.getSuccess()) {
                            englishGrammarTestAnswerTrue.setText(o.getRightCount() + "");
                            // Java evaluates left to right, so for numeric counts errors and
                            // unanswered are added before the text conversion: 2 errors and 1
                            // unanswered show as "3".
                            englishGrammarTestAnswerFalse.setText(o.getErrorCount() + o.getNullCount() + "");
                            mVideo=o.getExplainVideo();
                            loadData(o.getRows());
                        } else if (o.getErrorCode() == 1) {
                            noLogin(o.getKill());
                        }
                    }
                });
    }

    private void loadData(List<EnglishGrammarTestAnswerBean> list) {
        commonAdapter = new CommonAdapter<EnglishGrammarTestAnswerBean>(appContext, list, R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, EnglishGrammarTestAnswerBean bean) {
                // The grid label is 1-based, so the first question shows "1".
                viewHolder.setText(R.id.memory_test_common_one_a,position+1+"");
                // Exact string match decides the color, so an unanswered "" is shown in red like a
                // wrong answer.
                if (bean.getUserAnswer().equals(bean.getRightAnswer())){
                    viewHolder.setBackgroundRes(R.id.memory_test_common_one_a,R.drawable.shape_english_memory_answer_lvse);
                    viewHolder.setTextColor(R.id.memory_test_common_one_a,getResources().getColor(R.color.color2));
                }else {
                    viewHolder.setBackgroundRes(R.id.memory_test_common_one_a,R.drawable.shape_english_memory_answer_hongse);
                    viewHolder.setTextColor(R.id.memory_test_common_one_a,getResources().getColor(R.color.english_word_answer_error_red));
                }
            }
        };
        gvEnglishHearingAnswer.setAdapter(commonAdapter);
        gvEnglishHearingAnswer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The double-click guard is keyed on the cell position, so repeated fast taps on
                // one cell do not stack duplicate fragments.
                if (!ButtonUtils.isFastDoubleClick(position)) {
                    EnglishGrammarTestAnswerBean data = commonAdapter.getItem(position);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    EnglishWordMemoryTestAnswerFragment enWordMemoryFragment = new EnglishWordMemoryTestAnswerFragment();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("type","1");
                    mBundle.putString("rightAnswer",data.getRightAnswer());
                    mBundle.putString("userAnswer",data.getUserAnswer());
                    mBundle.putString("explain",data.getExplain());
                    mBundle.putString("text",data.getText());

                    mBundle.putSerializable("answers",(Serializable) data.getAnswers());
                    enWordMemoryFragment.setArguments(mBundle);

                    // Adding under tag "FT" and putting the transaction on the back stack is what
                    // lets the back key and back button close the detail view.
                    fragmentTransaction.add(R.id.frameLayout_grammar_answer_content, enWordMemoryFragment, "FT");
                    fragmentTransaction.addToBackStack("FT");
                    fragmentTransaction.commit();
                }
            }
        });

    }

    private void setListener
            () {
        back.setOnClickListener(this);
        englishGrammarTestAnswerVideo.setOnClickListener(this);
        tvGrammarTestNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    this.finish();
                    setActivityOutAnim();
                } else {
                    fragmentManager.popBackStack();
                }
                break;
            case R.id.english_grammar_test_answer_video:
                Intent intentVideo=new Intent(this,EnglishGrammarTestAnswerVideoActivity.class);
                intentVideo.putExtra("mVideo",mVideo);
                startActivity(intentVideo);
                setActivityInAnim();
                break;
            case R.id.tv_grammar_test_next:
                // Moves on only when a later lesson exists; with 5 lessons, position 3 goes to 4,
                // while position 4 only shows a short toast.
                if (mPosition < listDataBeans.size() - 1) {
                    mPosition++;
                    Intent intent = new Intent(this, EnglishGrammarTestActivity.class);
                    intent.putExtra("position",mPosition);
                    intent.putExtra("listDataBeen", (Serializable) listDataBeans);
                    startActivity(intent);
                    // This screen closes after starting the next test, so the chain of lessons
                    // does not pile up activities.
                    this.finish();
                    setActivityInAnim();
                } else {
                    Toast.makeText(appContext, "已经是最后一个啦~~", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
