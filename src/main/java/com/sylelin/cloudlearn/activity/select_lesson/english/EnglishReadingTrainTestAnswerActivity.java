/*
 * Shows the graded result of one reading exercise. onCreate reads the exercise index, the user's
 * answers and the full exercise list from the launching Intent. initView then sends the answers
 * and the exercise id to the server and, on success, fills in the right and wrong counts and a
 * numbered grid of questions. Tapping a grid cell pushes a detail fragment onto the back stack,
 * and both the back key and the back icon pop that stack before they finish the activity. The next
 * button opens the test screen for the following exercise and passes the same list on.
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
import com.sylelin.cloudlearn.beans.EnglishReadingTestAnswerBean;
import com.sylelin.cloudlearn.beans.EnglishReadingTrainListBean;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingTrainAnswerListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishReadingTrainTestAnswerComponent;
import com.sylelin.cloudlearn.component.EnglishReadingTrainTestAnswerComponent;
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

/**
 * 英语阅读训练答案页面
 */

public class EnglishReadingTrainTestAnswerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.english_reading_test_answer_true)
    TextView englishReadingTestAnswerTrue;
    @BindView(R.id.english_reading_test_answer_false)
    TextView englishReadingTestAnswerFalse;
    @BindView(R.id.tv_reading_test_next)
    TextView tvReadingTestNext;
    @Inject
    Context activityContext;
    @BindView(R.id.gv_english_reading_answer)
    GridView gvEnglishReadingAnswer;
    @Inject
    Retrofit retrofitClient;
    private CommonAdapter<EnglishReadingTestAnswerBean> commonAdapter;
    /**
     * The manager is fetched once when the field is initialized. onKeyDown, onClick and the grid's
     * click listener all share it, so its back stack count decides whether back closes a detail
     * fragment or the whole screen.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    EnglishReadingTrainTestAnswerComponent component;
    List<EnglishReadingTrainListBean>listData = new ArrayList<>();
    /**
     * Index into listData of the exercise being graded. It is read from the Intent, defaulting to
     * 0, and the next button advances it.
     */
    private int mPosition;
    private String mId;
    private List<String>userAnswer = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_reading_train_test_answer);
        ButterKnife.bind(this);
        // Injection must happen before initView, because initView uses retrofitClient and loadData
        // uses activityContext.
        component = DaggerEnglishReadingTrainTestAnswerComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        } else {
            // The title view is hidden only below KITKAT; from KITKAT on it stays as laid out.
            titleView.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        mPosition = intent.getIntExtra("position",0);
        // Both extras are read back from Serializable, and initView uses both, so the launching
        // screen must supply them.
        userAnswer = (List<String>)intent.getSerializableExtra("userAnswer");
        listData = (List<EnglishReadingTrainListBean>)intent.getSerializableExtra("listDataBeen");

        initView();
        setListener();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press does anything here. Back pops the top detail fragment while the
        // back stack holds one, and finishes with the exit animation once it is empty.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (fragmentManager.getBackStackEntryCount() == 0){
                    finish();
                    setActivityOutAnim();
                }else {
                    fragmentManager.popBackStack();
                }
            }
        }
        return false;
    }

    private void initView() {
        // The exercise id comes from the entry at mPosition, so mPosition must be a valid index
        // into listData.
        mId = listData.get(mPosition).getId();

        // The answer list is copied into an array in the same order because the API call takes
        // String[]. An empty list sends an empty array.
        String[]strings = new String[userAnswer.size()];
        for (int i=0;i<userAnswer.size();i++){
            strings[i]=userAnswer.get(i);
        }

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess may update views directly.
        retrofitClient.create(LessonApiService.class)
                .subEnglishReadingTrainTestAnswerData(strings,mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishReadingTrainAnswerListStructure>(this,false) {
                    @Override
                    public void onSuccess(EnglishReadingTrainAnswerListStructure englishReadingTrainAnswerListStructure) {
                        if (englishReadingTrainAnswerListStructure.getSuccess()){
                            englishReadingTestAnswerTrue.setText(""+englishReadingTrainAnswerListStructure.getRightCount());
                            // The wrong count adds unanswered questions to wrong ones. For
                            // example, 6 right, 2 wrong and 2 blank show as 6 and 4.
                            englishReadingTestAnswerFalse.setText(""+(englishReadingTrainAnswerListStructure.getErrorCount()+englishReadingTrainAnswerListStructure.getNullCount()));
                            loadData(englishReadingTrainAnswerListStructure.getRows());

                        }else if (englishReadingTrainAnswerListStructure.getErrorCode() == 1){
                            // Error code 1 sends the user through noLogin with the returned kill
                            // value. Any other failure leaves the views unchanged.
                            EnglishReadingTrainTestAnswerActivity.this.noLogin(englishReadingTrainAnswerListStructure.getKill());
                        }
                    }
                });

    }

    /**
     * Builds the grid with one numbered cell per answer row, in row order, and opens a detail
     * fragment for the tapped row.
     */
    private void loadData(List<EnglishReadingTestAnswerBean> rows) {
        commonAdapter = new CommonAdapter<EnglishReadingTestAnswerBean>(
                activityContext,rows, R.layout.grid_item_english_mord_memory_test_answer) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, EnglishReadingTestAnswerBean item) {
                // Cells are labelled from 1, so position 0 shows 1.
                viewHolder.setText(R.id.memory_test_common_one_a,""+(position + 1));

                // A cell is grey with black text when the user's answer equals the right answer,
                // and red with red text otherwise. equals is called on the user answer, so that
                // value must be non-null.
                if (item.getUserAnswer().equals(item.getRightAnswer())){
                    viewHolder.setBackgroundRes(R.id.memory_test_common_one_a,R.drawable.shape_english_memory_answer_huise);
                    viewHolder.setTextColor(R.id.memory_test_common_one_a,getResources().getColor(R.color.text_colorbalck));
                }else {
                    viewHolder.setBackgroundRes(R.id.memory_test_common_one_a,R.drawable.shape_english_memory_answer_hongse);
                    viewHolder.setTextColor(R.id.memory_test_common_one_a, getResources().getColor(R.color.english_word_answer_error_red));
                }

            }
        };

        gvEnglishReadingAnswer.setAdapter(commonAdapter);

        gvEnglishReadingAnswer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // ButtonUtils filters out a tap it treats as a fast repeat for this position, so a
                // quick double tap does not stack two fragments.
                if (!ButtonUtils.isFastDoubleClick(position)){

                    EnglishReadingTestAnswerBean data = commonAdapter.getItem(position);

                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    EnglishWordMemoryTestAnswerFragment englishWordMemoryTestAnswerFragment = new EnglishWordMemoryTestAnswerFragment();

                    Bundle bundle = new Bundle();
                    // The fragment receives type "1" along with this row's answers, explanation,
                    // text and options. The answers list is cast to Serializable, so its type must
                    // implement it.
                    bundle.putString("type","1");
                    bundle.putString("rightAnswer",data.getRightAnswer());
                    bundle.putString("userAnswer",data.getUserAnswer());
                    bundle.putString("explain",data.getExplain());
                    bundle.putString("text",data.getText());
                    bundle.putSerializable("answers", (Serializable) data.getAnswers());
                    englishWordMemoryTestAnswerFragment.setArguments(bundle);

                    // Each tap adds a fragment over the grid rather than replacing one, and
                    // records it on the back stack that the back handlers count and pop.
                    fragmentTransaction.add(R.id.frameLayout_reading_answer_content,englishWordMemoryTestAnswerFragment,"FT");
                    fragmentTransaction.addToBackStack("FT");
                    fragmentTransaction.commit();
                }
            }
        });

    }

    private void setListener() {

        back.setOnClickListener(this);
        tvReadingTestNext.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Same rule as onKeyDown: close a shown detail fragment first, and finish only
                // when none is left.
                if (fragmentManager.getBackStackEntryCount() == 0){
                    finish();
                    setActivityOutAnim();
                }else {
                    fragmentManager.popBackStack();
                }
                break;

            case R.id.tv_reading_test_next:

                // Next is allowed only while a later exercise exists. With 5 exercises and
                // mPosition 3 it moves to 4; at 4 it shows the toast instead.
                if (mPosition < listData.size()-1){
                    mPosition++;
                    // Opens the test screen, not this answer screen, for the next exercise, and
                    // finishes this one so it is not left underneath. userAnswer is not passed on.
                    Intent intent = new Intent(this,EnglishReadingTrainTestActivity.class);
                    intent.putExtra("position",mPosition);
                    intent.putExtra("listDataBeen", (Serializable) listData);
                    startActivity(intent);
                    finish();
                    setActivityInAnim();
                }else {
                    Toast.makeText(activityContext,"已经是最后一个啦~~",Toast.LENGTH_SHORT).show();
                }

            break;
        }

    }
}
