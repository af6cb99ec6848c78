/*
 * Fetches the class list from ClassApiService on an IO thread and renders it on the main thread
 * into a non-scrolling list. Each class gets one row with its picture, name, teacher, member
 * count, homework count, a progress label and a rating bar, the last two driven by the class
 * score. onCreate must inflate the layout and bind views before initView and setListener run,
 * because both touch the bound fields. Tapping a row opens BanJiDataActivity with that class's id,
 * the back icon closes the screen, and the llNoMore area opens ZaiXianBanJiActivity.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.ScaleRatingBar;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.ZaiXianBanJiActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.WoDeBanJiList;
import com.sylelin.cloudlearn.beans.structure.WoDeBanJiListStructure;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BanJiListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * A new adapter is created on every successful load, and the row click listener reads this
     * field at click time, so positions are looked up in the most recently loaded rows.
     */
    private CommonAdapter<WoDeBanJiList> commonAdapter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_wodebanji)
    ListViewNoScroll lvWodebanji;
    @BindView(R.id.ll_noMore)
    LinearLayout llNoMore;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban_ji_list);
        // Binding must come after setContentView, since it looks views up in the inflated layout,
        // and before initView and setListener, which use the bound fields.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Starts the request. observeOn moves the callback to the main thread, so onSuccess may touch
     * views directly. A response whose success flag is true toggles the empty-state text and loads
     * the rows. A failure with error code 1 is handed to noLogin with the response's kill value,
     * and any other failure code leaves the screen unchanged.
     */
    private void initView() {
        //初始化数据
        retrofit
                .create(ClassApiService.class)
                .getBanJiList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WoDeBanJiListStructure>(this, true) {
                    @Override
                    public void onSuccess(WoDeBanJiListStructure woDeBanJiListStructure) {
                        if (woDeBanJiListStructure.getSuccess()) {
                            // The no-data text shows when rows are null or empty, but the rows are
                            // passed to loadData either way, so the list is rebuilt even when
                            // there is nothing to show.
                            if (woDeBanJiListStructure.getRows() != null && woDeBanJiListStructure.getRows().size() > 0) {
                                tvNoData.setVisibility(View.GONE);
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                            loadData(woDeBanJiListStructure.getRows());
                        } else {
                            if (woDeBanJiListStructure.getErrorCode() == 1) {
                                noLogin(woDeBanJiListStructure.getKill());
                            }
                        }
                    }
                });

    }

    /**
     * 加载我的班级列表数据
     *
     * @param woDeBanJiLists
     */
    private void loadData(List<WoDeBanJiList> woDeBanJiLists) {
        // Each call builds a fresh adapter over the given list instead of updating the previous
        // one.
        commonAdapter = new CommonAdapter<WoDeBanJiList>(this, woDeBanJiLists, R.layout.list_item_my_class) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, WoDeBanJiList item) {
                ImageView img = (ImageView) viewHolder.getView(R.id.iv_my_class_img);
                GlideUtils.loadRounedCorners(BanJiListActivity.this,item.getPicture(), img, R.drawable.item_load);
                viewHolder.setText(R.id.tv_my_class_name, item.getName());
                viewHolder.setText(R.id.tv_my_class_teacher_name, item.getTeacherName());
                viewHolder.setText(R.id.tv_my_class_num, item.getUsers());
                // The homework count is shown with the 份 unit suffix, e.g. a count of 3 is shown
                // as 3份.
                viewHolder.setText(R.id.tv_my_class_zuoye_num, item.getWorkCount() + "份");
                // Scores from 0 up to but not including 100 show 学习中 (in progress), and exactly
                // 100 shows 已学完 (finished). For example, 57 gives 学习中 and 100 gives 已学完. Scores
                // below 0 or above 100 match neither branch and leave the label text as it was.
                if (item.getScore() >= 0&&100>item.getScore()) {
                    viewHolder.setText(R.id.tv_my_class_state, "学习中");
                } else if (100==item.getScore()) {
                    viewHolder.setText(R.id.tv_my_class_state, "已学完");
                }

                ScaleRatingBar scaleRatingBar = (ScaleRatingBar) viewHolder.getView(R.id.ratingBar_class);

                // The rating bar receives the same raw score used for the label above, without any
                // scaling.
                scaleRatingBar.setRating(item.getScore());
            }
        };
        lvWodebanji.setAdapter(commonAdapter);
        lvWodebanji.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the adapter's rows, and the chosen class's id travels to
                // BanJiDataActivity as the "id" extra.
                WoDeBanJiList woDeBanJiList = commonAdapter.getItem(position);
                Intent intent = new Intent(BanJiListActivity.this, BanJiDataActivity.class);
                intent.putExtra("id", woDeBanJiList.getId());
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
        llNoMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            // Opens ZaiXianBanJiActivity without finishing, so this screen stays on the back stack
            // underneath it.
            case R.id.ll_noMore:
                startActivity(new Intent(this, ZaiXianBanJiActivity.class));
                setActivityInAnim();
                break;
        }
    }
}
