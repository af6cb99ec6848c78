/*
 * Shows the result of a test after it has been submitted. For type "test", it sends the user's
 * answers and the train id to the test API. A successful reply then does four things: it adds a
 * fragment of recommended study plans, keeps the graded answer list, shows the total score, and
 * shows the points each question is worth. The buttons go back, go to the main screen, open the
 * answer detail screen with the kept list, or start a new test. The back key first pops fragments
 * from the back stack and closes the screen only when the stack is empty.
 */
package com.sylelin.cloudlearn.activity.ceshi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.NewMainActivity;
import com.sylelin.cloudlearn.apis.CeShiApiService;
import com.sylelin.cloudlearn.beans.CeShiAnswerList;
import com.sylelin.cloudlearn.beans.HotLearnPlantBean;
import com.sylelin.cloudlearn.beans.structure.CeShiAnswerListStructure;
import com.sylelin.cloudlearn.fragment.mytest.MyTestStudysPlantFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CeShiAnswerActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_my_jump)
    TextView tvMyJump;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.tv_deta_more_message)
    TextView tvDetaMoreMessage;
    @BindView(R.id.tv_go_test_again)
    TextView tvGoTestAgain;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_test_score)
    TextView tvTestScore;

    /**
     * Train id from the starting intent; sent together with the answers so the server can grade
     * them.
     */
    private String trainId;

    /**
     * Replaced in initView by the intent's "userAnswer" extra, which may be null.
     */
    private List<String> userAnswerList = new ArrayList<>();

    private FragmentManager fragmentManager;

    /**
     * Starts empty and is replaced by the graded rows from the reply; until that reply arrives,
     * the detail screen receives an empty list.
     */
    private List<CeShiAnswerList> ceShiAnswerListList = new ArrayList<>();
    /**
     * Only the value "test" starts the grading request; this value is also passed on to the detail
     * screen.
     */
    private String mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ce_shi_answer);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Handles only the press of the back key. With fragments on the back stack, one press pops one
     * entry; with an empty stack, it closes the screen with the exit animation. Every call returns
     * false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (fragmentManager.getBackStackEntryCount() ==0 ){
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
        Intent intent = getIntent();
        trainId = intent.getStringExtra("trainId");
        mType = intent.getStringExtra("type");
        // Unchecked cast; the extra must be a Serializable List of Strings, or null.
        userAnswerList = (List<String>) intent.getSerializableExtra("userAnswer");
        fragmentManager = getSupportFragmentManager();
        // Without answers, an empty array is sent, so the request still goes out with just the
        // train id.
        String[] data = new String[0];
        if (userAnswerList != null) {
            // Copies the list into an array because the API method takes an array parameter.
            data = new String[userAnswerList.size()];
            for (int i = 0; i < userAnswerList.size(); i++) {
                data[i] = userAnswerList.get(i);
            }
        }
        // For any other type, the "go home" button keeps its layout default and nothing is loaded.
        if (mType != null && "test".equals(mType)) {
            tvMyJump.setVisibility(View.VISIBLE);
            retrofit.create(CeShiApiService.class)
                    .subMyCeShiAnswerData(data, trainId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<CeShiAnswerListStructure>(this, false) {
                        @Override
                        public void onSuccess(CeShiAnswerListStructure structure) {
                            if (structure.getSuccess()) {
                                loadStudy(structure.getStudys());
                                ceShiAnswerListList = structure.getRows();
                                tvTestScore.setText(structure.getScore()+"");
                                // The question count is the number of wrong answers plus the
                                // number of right ones.
                                int count = structure.getNoCount() + structure.getYesCount();
                                // The points per question use integer division of 100 by the
                                // question count, so any remainder is dropped; for example, 20
                                // questions show "5分" and 30 questions show "3分".
                                tvFenshu.setText(100 / count + "分");
                            }
                        }
                    });
        }
    }

    /**
     * Adds the study-plan fragment on top of fl_content and records it on the back stack, so the
     * first back press removes the fragment before the screen closes.
     */
    private void loadStudy(List<HotLearnPlantBean> rows) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MyTestStudysPlantFragment freeMarketFragment = new MyTestStudysPlantFragment();
        freeMarketFragment.setHotLearnPlantBeanList(rows);
        transaction.add(R.id.fl_content, freeMarketFragment, "CeShiFragment");
        transaction.addToBackStack("CeShiFragment");
        // The AllowingStateLoss variant does not throw if the reply arrives after the activity has
        // saved its state.
        transaction.commitAllowingStateLoss();
        freeMarketFragment.setOnClickCallBack(new MyTestStudysPlantFragment.onClickCallBack() {
            @Override
            public void CallBack(String str) {
                // The view "one" is shown only when the fragment reports "yes"; any other string
                // hides it.
                if ("yes".equals(str)) {
                    one.setVisibility(View.VISIBLE);
                } else {
                    one.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvMyJump.setOnClickListener(this);
        tvDetaMoreMessage.setOnClickListener(this);
        tvGoTestAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            // Closes this screen and opens the main activity.
            case R.id.tv_my_jump:
                finish();
                intent = new Intent(this, NewMainActivity.class);
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.tv_deta_more_message:
                intent = new Intent(this, CeShiAnswerDetailActivity.class);
                intent.putExtra("type", mType);
                // Requires the list object to be Serializable; the detail screen reads it back
                // under the "list" key when the type is "test".
                intent.putExtra("list", (Serializable) ceShiAnswerListList);
                startActivity(intent);
                setActivityInAnim();
                break;
            // Replaces this screen with the test-selection screen, so backing out of the new test
            // does not return here.
            case R.id.tv_go_test_again:
                finish();
                intent = new Intent(this, CeShiSelectActivity.class);
                startActivity(intent);
                setActivityInAnim();
                break;
        }
    }
}
