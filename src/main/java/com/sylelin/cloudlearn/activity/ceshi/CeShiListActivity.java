/*
 * Shows the user's past tests as a list with one name and score per row, loaded once when the
 * screen is created. The "no data" label is shown when the reply has no rows and hidden when it
 * has rows. A failure with error code 1 goes to noLogin. Tapping the "no more" area opens the
 * test-selection screen with type "study".
 */
package com.sylelin.cloudlearn.activity.ceshi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.CeShiApiService;
import com.sylelin.cloudlearn.beans.WoDeCeShiList;
import com.sylelin.cloudlearn.beans.structure.CeShiListStructure;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CeShiListActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.lv_wodeceshi)
    ListViewNoScroll lvWodeceshi;
    @BindView(R.id.ll_noMore)
    LinearLayout llNoMore;

    /**
     * Rebuilt by loadData on each successful reply instead of being updated in place.
     */
    private CommonAdapter<WoDeCeShiList> ceShiListCommonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ce_shi_list);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        retrofit.create(CeShiApiService.class)
                .getMyCeShiList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CeShiListStructure>(this, true) {
                    @Override
                    public void onSuccess(CeShiListStructure structure) {
                        if (structure.getSuccess()) {
                            // A null list and an empty list both count as no data.
                            if (structure.getRows()!=null&&structure.getRows().size()>0){
                                tvNoData.setVisibility(View.GONE);
                            }else {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                            // The adapter is set even when the rows are empty or null, so the list
                            // shows no rows.
                            loadData(structure.getRows());
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                });

    }

    private void loadData(List<WoDeCeShiList> rows) {
        ceShiListCommonAdapter =new CommonAdapter<WoDeCeShiList>(this,rows,R.layout.list_item_my_test) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, WoDeCeShiList item) {
                holder.setText(R.id.tv_my_test_name,item.getName());
                // Shows the score followed by "分"; for example, a score of 80 shows "80分".
                holder.setText(R.id.tv_my_test_fenshu,item.getScore()+"分");
            }
        };
        lvWodeceshi.setAdapter(ceShiListCommonAdapter);
    }

    private void setListener() {
        back.setOnClickListener(this);
        llNoMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            // Opens a new test from this screen with type "study"; unlike the answer screen, this
            // screen stays open underneath.
            case R.id.ll_noMore:
                intent = new Intent(this,CeShiSelectActivity.class);
                intent.putExtra("type","study");
                startActivity(intent);
                setActivityInAnim();
                break;
        }
    }
}
