/*
 * Fetches the teachers the user follows, shows tv_no_data when there are none, and fills the list
 * with a new adapter. Tapping a row opens a confirmation dialog. Confirming calls unLikeTeacher
 * with that row's id, and a successful response shows a toast and reloads the whole list through
 * initView. Unlike BindChildeActivity, nothing reloads the list when the screen is returned to; it
 * is fetched in onCreate and after each unfollow.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.MyLikeTeacherBean;
import com.sylelin.cloudlearn.beans.structure.MyLikeTeacherListStructure;
import com.sylelin.cloudlearn.fragment.self.DeleteLikeTeacherDialogFragment;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我关注的老师列表
 */

public class MyLikeTeacherListActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_my_like_teacher)
    ListView lvMyLikeTeacher;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Read at click time by the item-click listener, so a tap always resolves its position against
     * the most recently loaded adapter.
     */
    private CommonAdapter<MyLikeTeacherBean> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_like_teacher_list);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        retrofit.create(SelfApiService.class)
                .findMyLikeTeacher()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyLikeTeacherListStructure>(this, false) {
                    @Override
                    public void onSuccess(MyLikeTeacherListStructure myLikeTeacherListStructure) {
                        if (myLikeTeacherListStructure.getSuccess()) {
                            // A null or empty rows list shows the empty-state text. loadData still
                            // runs in both cases, so after the last teacher is removed the old
                            // rows are replaced rather than left on screen.
                            if (myLikeTeacherListStructure.getRows() != null && myLikeTeacherListStructure.getRows().size() > 0) {
                                tvNoData.setVisibility(View.GONE);
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                            loadData(myLikeTeacherListStructure.getRows());
                        } else if (myLikeTeacherListStructure.getErrorCode() == 1) {
                            noLogin(myLikeTeacherListStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(List<MyLikeTeacherBean> myLikeTeacherList) {
        // Each load creates a new adapter and sets a new item-click listener. ListView keeps only
        // one such listener, so the earlier one is replaced.
        commonAdapter = new CommonAdapter<MyLikeTeacherBean>(this, myLikeTeacherList, R.layout.list_item_my_like_teacher) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, MyLikeTeacherBean myLikeTeacherBean) {
                ImageView iv_my_like_teacher = holder.getView(R.id.iv_my_like_teacher);
                GlideUtils.loadCircleImage(MyLikeTeacherListActivity.this, myLikeTeacherBean.getTeacherPicture(), iv_my_like_teacher, R.mipmap.self_icon);
                holder.setText(R.id.tv_teacher_name, myLikeTeacherBean.getTeacherName());
                // The message text is set to empty on every bind, so a reused row view never keeps
                // text from an earlier item.
                holder.setText(R.id.tv_teacher_message, "");
            }
        };
        lvMyLikeTeacher.setAdapter(commonAdapter);
        lvMyLikeTeacher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item is fixed in a final local here. The dialog callback therefore
                // unfollows this teacher even if the list reloads before the user confirms.
                final MyLikeTeacherBean item = commonAdapter.getItem(position);
                final DeleteLikeTeacherDialogFragment deleteLikeTeacherDialogFragment = new DeleteLikeTeacherDialogFragment();
                deleteLikeTeacherDialogFragment.setContent("您确定取消关注老师么？");
                deleteLikeTeacherDialogFragment.show(getSupportFragmentManager(), null);
                deleteLikeTeacherDialogFragment.setOnClickListener(new DeleteLikeTeacherDialogFragment.DeleteLikeTeacher() {
                    @Override
                    public void deleteLikeTeacher(String delete) {
                        // Only the exact string "delete" triggers the unfollow. Null, empty or
                        // other values leave the follow in place.
                        if (!TextUtils.isEmpty(delete) && "delete".equals(delete)) {
                            unLikeTeacher(item.getId());
                        }
                    }
                });
            }
        });
    }

    private void unLikeTeacher(String id) {
        retrofit.create(SelfApiService.class)
                .deleteMyLikeTeacher(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // A failed response produces no toast and no noLogin call, including when
                        // errorCode is 1, and the list is not reloaded.
                        if (baseBean.getSuccess()) {
                            Toast.makeText(MyLikeTeacherListActivity.this, "成功取消关注老师", Toast.LENGTH_SHORT).show();
                            initView();
                        }
                    }
                });
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // back is the only view registered in setListener, so it is the only id handled here.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
