/*
 * Lists graded test answers in a vertical RecyclerView, in one of three modes chosen by the
 * intent's "type" extra. In "test" mode, the rows arrive ready-made in the intent. In "zuoye"
 * mode, the user's answers are sent for grading. In "jiexi" mode, the graded answers are fetched
 * by train id. Every path ends in loadData, which builds a new adapter from ceShiAnswerListList.
 * The top-right button goes to the main screen in "test" mode and closes the screen otherwise. The
 * item callbacks from both adapter interfaces are implemented with empty bodies, so taps on rows
 * and on A to D options do nothing here.
 */
package com.sylelin.cloudlearn.activity.ceshi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.NewMainActivity;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.RecycleFirstTestCommonAdapter;
import com.sylelin.cloudlearn.apis.CeShiApiService;
import com.sylelin.cloudlearn.beans.CeShiAnswerList;
import com.sylelin.cloudlearn.beans.structure.CeShiAnswerListStructure;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CeShiAnswerDetailActivity extends BaseActivity
        implements View.OnClickListener, BaseRecylerAdapter.ItemClickListener
        , RecycleFirstTestCommonAdapter.ChildeItemClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recycle_my_test)
    RecyclerView recycleMyTest;
    @BindView(R.id.tv_my_jump)
    TextView tvMyJump;

    /**
     * Holds the rows currently shown; each mode replaces it before loadData reads it.
     */
    private List<CeShiAnswerList> ceShiAnswerListList = new ArrayList<>();
    private RecycleFirstTestCommonAdapter testCommonAdapter;

    /**
     * With any value other than the three known ones, nothing is loaded and the list stays empty.
     */
    private String mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ce_shi_answer_detail);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        if ("test".equals(mType)) {
            tvMyJump.setText("进入首页");
            // Unchecked cast of the list that the answer screen put under "list".
            ceShiAnswerListList = (List<CeShiAnswerList>) intent.getSerializableExtra("list");
            loadData();
        } else if ("zuoye".equals(mType)) {
            tvMyJump.setText("返回");
            String trainId = intent.getStringExtra("trainId");
            List<String> userAnswer = (List<String>) intent.getSerializableExtra("userAnswer");
            // Same conversion as on the answer screen: a null answer list becomes an empty array,
            // and the request is still sent.
            String[] data = new String[0];
            if (userAnswer != null) {
                data = new String[userAnswer.size()];
                for (int i = 0; i < userAnswer.size(); i++) {
                    data[i] = userAnswer.get(i);
                }
            }
            // In this mode, the text is set and then the button is hidden, so only the back arrow
            // can close the screen.
            tvMyJump.setVisibility(View.GONE);
            retrofit.create(CeShiApiService.class)
                    .subZuoYeAnswerData(data, trainId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<CeShiAnswerListStructure>(this, false) {
                        @Override
                        public void onSuccess(CeShiAnswerListStructure structure) {
                            if (structure.getSuccess()) {
                                // Only a successful reply shows rows; on failure, the list stays
                                // empty and no adapter is set.
                                ceShiAnswerListList = structure.getRows();
                                loadData();
                            }
                        }
                    });
        } else if ("jiexi".equals(mType)) {
            tvMyJump.setText("返回");
            String trainId = intent.getStringExtra("trainId");
            tvMyJump.setVisibility(View.GONE);
            // Needs only the train id, because the graded answers are read from the server instead
            // of being submitted.
            retrofit.create(CeShiApiService.class)
                    .ZuoYeAnswerData(trainId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<CeShiAnswerListStructure>(this, false) {
                        @Override
                        public void onSuccess(CeShiAnswerListStructure structure) {
                            if (structure.getSuccess()) {
                                ceShiAnswerListList = structure.getRows();
                                loadData();
                            }
                        }
                    });
        }
    }

    /**
     * Creates a new adapter on each call. This activity is passed twice: once as the item listener
     * and once as the option listener.
     */
    private void loadData() {
        testCommonAdapter = new RecycleFirstTestCommonAdapter(context, ceShiAnswerListList, 0, this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recycleMyTest.setLayoutManager(linearLayoutManager);
        recycleMyTest.setAdapter(testCommonAdapter);
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvMyJump.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_my_jump:
                // The mode decides whether this button opens the main screen or simply closes this
                // one.
                if ("test".equals(mType)) {
                    finish();
                    intent = new Intent(this, NewMainActivity.class);
                    startActivity(intent);
                    setActivityInAnim();
                } else {
                    finish();
                    setActivityOutAnim();
                }
                break;
        }
    }

    @Override
    public void onItemClick(Object object) {

    }

    @Override
    public void onItemDelete(Object object, int position) {

    }

    @Override
    public void onItemCancel(Object object, int position) {

    }

    @Override
    public void onItemAClick(Object object, int position) {

    }

    @Override
    public void onItemBClick(Object object, int position) {

    }

    @Override
    public void onItemCClick(Object object, int position) {

    }

    @Override
    public void onItemDClick(Object object, int position) {

    }
}
