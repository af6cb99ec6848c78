/*
 * Loads the activity feed for the class id passed in the "id" extra and lists each entry with its
 * content, time, student name and a circular avatar. The request runs on an IO thread and its
 * result is delivered on the main thread. There the empty-state text is toggled and the list
 * adapter is built. The back icon closes the screen.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.ClassXueXiDongTaiList;
import com.sylelin.cloudlearn.beans.structure.ClassXueXiDongTaiListStructure;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BanJiTongXueDongTaiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_ttdt_back)
    ImageView ivTtdtBack;
    @BindView(R.id.lv_tongxuedongtai)
    ListView lvTongxuedongtai;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Holds the adapter built by the latest loadData call.
     */
    private CommonAdapter<ClassXueXiDongTaiList> classXueXiDongTaiListCommonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban_ji_tong_xue_dong_tai);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        Intent intent = getIntent();
        // A missing extra gives null here, and that null is passed to MyClassXueXiDongTai
        // unchanged.
        String classId = intent.getStringExtra("id");

        retrofit
                .create(ClassApiService.class)
                .MyClassXueXiDongTai(classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassXueXiDongTaiListStructure>(this, false) {
                    @Override
                    public void onSuccess(ClassXueXiDongTaiListStructure classXueXiDongTaiListStructure) {
                        // A response whose success flag is false is ignored here, with no login
                        // handling, so the screen keeps its initial state.
                        if (classXueXiDongTaiListStructure.getSuccess()) {

                            // Both branches call loadData and differ only in whether the no-data
                            // text is hidden or shown, so an empty feed still gets an adapter over
                            // the rows as received.
                            if (classXueXiDongTaiListStructure.getRows() != null && classXueXiDongTaiListStructure.getRows().size() > 0) {
                                tvNoData.setVisibility(View.GONE);
                                loadData(classXueXiDongTaiListStructure.getRows());
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                                loadData(classXueXiDongTaiListStructure.getRows());
                            }

                        }
                    }
                });

    }

    private void loadData(List<ClassXueXiDongTaiList> classXueXiDongTaiLists) {
        // Each call replaces the list's adapter with a new one over the given rows.
        classXueXiDongTaiListCommonAdapter = new CommonAdapter<ClassXueXiDongTaiList>(this, classXueXiDongTaiLists, R.layout.list_item_tongxuedongtai) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, ClassXueXiDongTaiList item) {
                viewHolder.setText(R.id.tv_tongxuedongtai_content, item.getContent());
                viewHolder.setText(R.id.tv_tongxuedongtai_time, item.getTime());
                viewHolder.setText(R.id.tv_student_name, item.getUserName());
                ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_student_icon);
                GlideUtils.loadCircleImage(BanJiTongXueDongTaiActivity.this,item.getUserPicture(), imageView, R.mipmap.self_icon);
            }
        };
        lvTongxuedongtai.setAdapter(classXueXiDongTaiListCommonAdapter);
    }

    private void setListener() {
        ivTtdtBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ttdt_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
