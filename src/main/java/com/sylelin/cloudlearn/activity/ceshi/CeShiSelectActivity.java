/*
 * Lets the user pick a subject and a grade from server-supplied lists, then starts
 * CeShiMainActivity in test mode with the two ids. initView fetches both lists once; each picker
 * button opens a MyTestSelectDialogFragment over the current list, and the chosen item returns
 * through onItemClick, which fills mKeMuId or mNianJiId and the matching label. Starting a test
 * requires both ids and resets them afterwards, so each test needs a fresh selection.
 */
package com.sylelin.cloudlearn.activity.ceshi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.NewMainActivity;
import com.sylelin.cloudlearn.apis.CeShiApiService;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;
import com.sylelin.cloudlearn.beans.structure.CeShiKeMuListStructure;
import com.sylelin.cloudlearn.fragment.mytest.MyTestSelectDialogFragment;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CeShiSelectActivity extends BaseActivity implements View.OnClickListener,
    MyTestSelectDialogFragment.TestSelectItemListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title_jump)
    TextView tvTitleJump;
    @BindView(R.id.tv_select_kemu)
    TextView tvSelectKemu;
    @BindView(R.id.tv_select_nianji)
    TextView tvSelectNianji;
    @BindView(R.id.tv_begin_test)
    TextView tvBeginTest;

    /**
     * A "study" value shows the back arrow; any other value, including none, shows the jump to
     * NewMainActivity instead.
     */
    private String mType;
    private String mKeMuId;
    private String mNianJiId;
    /**
     * Both start as empty lists, so a picker opened before the reply arrives has no items; a
     * successful reply replaces them with the server's lists.
     */
    private List<KeMuBean> keMuBeanList = new ArrayList<>();
    private List<GradeBean> gradeBeanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ce_shi_select);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        Intent startIntent = getIntent();
        mType = startIntent.getStringExtra("type");
        if ("study".equals(mType)) {
            back.setVisibility(View.VISIBLE);
            tvTitleJump.setVisibility(View.GONE);
        } else {
            back.setVisibility(View.GONE);
            tvTitleJump.setVisibility(View.VISIBLE);
        }

        retrofit.create(CeShiApiService.class).getMyCeShiKeMu()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<CeShiKeMuListStructure>(this, false) {
                @Override
                public void onSuccess(CeShiKeMuListStructure structure) {
                    if (structure.getSuccess()) {
                        keMuBeanList = structure.getSubjects();
                        gradeBeanList = structure.getGrades();
                    } else if (structure.getErrorCode() == 1) {
                        noLogin(structure.getKill());
                    }
                }
            });
    }

    private void setListener() {
        back.setOnClickListener(this);
        tvTitleJump.setOnClickListener(this);
        tvSelectKemu.setOnClickListener(this);
        tvSelectNianji.setOnClickListener(this);
        tvBeginTest.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_title_jump:
                // Unlike the back button, this starts the main screen before finishing.
                startActivity(new Intent(this, NewMainActivity.class));
                setActivityInAnim();
                finish();
                break;
            case R.id.tv_select_kemu:
                MyTestSelectDialogFragment testSelectDialogFragment =
                    new MyTestSelectDialogFragment<KeMuBean>();
                // The dialog gets the list held at the time of the tap and reports back to this
                // activity through onItemClick.
                testSelectDialogFragment.setmData(keMuBeanList);
                testSelectDialogFragment.show(getSupportFragmentManager(), null);
                testSelectDialogFragment.setOnItemClickListener(this);
                break;
            case R.id.tv_select_nianji:
                MyTestSelectDialogFragment selectDialogFragment =
                    new MyTestSelectDialogFragment<GradeBean>();
                selectDialogFragment.setmData(gradeBeanList);
                selectDialogFragment.show(getSupportFragmentManager(), null);
                selectDialogFragment.setOnItemClickListener(this);
                break;
            case R.id.tv_begin_test:
                // TextUtils.isEmpty treats both null and "" as unset, so the check covers the
                // initial null as well as the reset below.
                if (!TextUtils.isEmpty(mKeMuId) && !TextUtils.isEmpty(mNianJiId)) {
                    Intent intent = new Intent(this, CeShiMainActivity.class);
                    // The extra keys "type", "kumu" and "nianji" must match those
                    // CeShiMainActivity.initView reads.
                    intent.putExtra("type", "test");
                    intent.putExtra("kumu", mKeMuId);
                    intent.putExtra("nianji", mNianJiId);
                    startActivity(intent);
                    setActivityInAnim();
                    // Labels and ids are reset after starting the test, so returning to this
                    // screen requires choosing both again.
                    tvSelectKemu.setText("请选择科目");
                    tvSelectNianji.setText("请选择年级");
                    mKeMuId = "";
                    mNianJiId = "";
                } else {
                    Toast.makeText(context, "请先选择要测试的科目及年级~", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onItemClick(Object data, int position) {
        // Both pickers share this listener, so the item's class decides which selection it sets;
        // data of any other class is ignored.
        if (data instanceof KeMuBean) {
            KeMuBean keMuBean = (KeMuBean) data;
            mKeMuId = keMuBean.getId();
            tvSelectKemu.setText(keMuBean.getName());
        } else if (data instanceof GradeBean) {
            GradeBean gradeBean = (GradeBean) data;
            mNianJiId = gradeBean.getId();
            tvSelectNianji.setText(gradeBean.getName());
        }
    }
}
