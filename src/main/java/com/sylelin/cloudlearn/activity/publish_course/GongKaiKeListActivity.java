/*
 * Shows the user's live courses and opens a player for one that has started. initView requests the
 * list through the Retrofit API on an io thread and, back on the main thread, toggles the
 * empty-list text and passes the rows to loadData, which builds the adapter and the item-click
 * handler. A failed response with error code 1 goes to noLogin; other failures leave the list
 * empty. The bottom area opens GongKaiKeActivity.
 */
package com.sylelin.cloudlearn.activity.publish_course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.GongKaiKeActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.beans.MyLiveListBean;
import com.sylelin.cloudlearn.beans.structure.GetMyLiveListStructure;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GongKaiKeListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_gongkaike)
    ListView lvGongkaike;
    @BindView(R.id.ll_noMore)
    LinearLayout llNoMore;
    /**
     * Created in loadData; the click listener reads items back from it by position, so it must be
     * the adapter set on the list.
     */
    private CommonAdapter<MyLiveListBean> commonAdapter;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_kai_ke_list);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        retrofit.create(PublishCourseApiService.class).getMyLiveList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetMyLiveListStructure>(this, true) {
                    @Override
                    public void onSuccess(GetMyLiveListStructure getMyLiveListStructure) {
                        if (getMyLiveListStructure.getSuccess()) {
                            // Null and zero-size rows both show the no-data text, yet loadData is
                            // still called with the same value, so the list gets an adapter in
                            // every success case.
                            if (getMyLiveListStructure.getRows() != null && getMyLiveListStructure.getRows().size() > 0) {
                                tvNoData.setVisibility(View.GONE);
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                            loadData(getMyLiveListStructure.getRows());
                        } else {
                            // Only error code 1 reaches noLogin, together with getKill(); any
                            // other code is ignored and nothing from the server is shown.
                            if (getMyLiveListStructure.getErrorCode() == 1) {
                                noLogin(getMyLiveListStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(List<MyLiveListBean> rows) {
        commonAdapter = new CommonAdapter<MyLiveListBean>(this, rows, R.layout.list_item_my_gongkaike) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, MyLiveListBean item) {
                ImageView tu = (ImageView) viewHolder.getView(R.id.iv_my_gongkaike_img);
                GlideUtils.loadRounedCorners(GongKaiKeListActivity.this, item.getPicture(), tu, R.drawable.item_load);
                viewHolder.setText(R.id.tv_my_gongkaike_name, item.getLiveName());
                viewHolder.setText(R.id.tv_my_gongkaike_time, "时间：" + item.getStartTime());
                viewHolder.setText(R.id.tv_my_gongkaike_teacher_name, item.getTeacherName());
                // Only 0 counts as not started (未开播, giftcontenttext color); any other value, such
                // as 1 or 2, shows 已开播 in colorAccent.
                if (item.getPlayFlag() == 0) {
                    viewHolder.setText(R.id.tv_my_gongkaike_state, "未开播");
                    viewHolder.setTextColor(R.id.tv_my_gongkaike_state, getResources().getColor(R.color.giftcontenttext));
                } else {
                    viewHolder.setText(R.id.tv_my_gongkaike_state, "已开播");
                    viewHolder.setTextColor(R.id.tv_my_gongkaike_state, getResources().getColor(R.color.colorAccent));
                }
            }
        };
        lvGongkaike.setAdapter(commonAdapter);
        lvGongkaike.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyLiveListBean item = commonAdapter.getItem(position);
                // Same test as the row label, so a row marked 未开播 only shows a toast and never
                // opens the player.
                if (item.getPlayFlag() == 0) {
                    Toast.makeText(context, "未开播", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(GongKaiKeListActivity.this, DanMakuPlayActivity.class);
                    // The extras travel under these plain string keys, so renaming one here needs
                    // the same change wherever they are read; playId carries getYxLive() and
                    // liketeacher carries getCornFlag().
                    intent.putExtra("playId", item.getYxLive());
                    intent.putExtra("title", item.getLiveName());
                    intent.putExtra("liketeacher", item.getCornFlag());
                    intent.putExtra("playPath", item.getPlayUrl());
                    intent.putExtra("teacherName", item.getTeacherName());
                    startActivity(intent);
                    setActivityInAnim();
                }
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
        llNoMore.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.ll_noMore:
                // finish() is not called, so GongKaiKeActivity opens on top of this screen and
                // back returns here.
                startActivity(new Intent(this, GongKaiKeActivity.class));
                setActivityInAnim();
                break;
        }
    }
}
