/*
 * Shows the lesson the user studied last as a single grid cell, or a placeholder panel when there
 * is none. Once the view exists, the fragment requests the last-study record through the host
 * activity's Retrofit service. A successful reply with a product name becomes a one-item adapter
 * whose cell, when tapped, asks the host to open that lesson. A reply with error code 1 is passed
 * to the host's noLogin. The request and the view bindings are both released in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.Lesson_PurchasedActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.structure.LastStudyLessonDeitailSturcture;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LastStudyFragment extends Fragment {

    /**
     * Bound in onCreateView; it holds at most the one entry that upDateView supplies.
     */
    @BindView(R.id.GridView_course)
    GridView GridViewCourse;
    /**
     * Panel shown when the reply succeeds but has a null or empty product name.
     */
    @BindView(R.id.lesson_purchased_none_rl)
    RelativeLayout lessonPurchasedNoneRl;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it, which sets both bound fields
     * back to null.
     */
    Unbinder unbinder;
    private CommonAdapter<LastStudyLessonDeitailSturcture> commonAdapter;
    /**
     * Kept so onDestroyView can cancel the request before the views it updates are unbound.
     */
    private Subscription mSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_last_study,
                container, false);
        // Binding happens here so the fields are set before onViewCreated calls initView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {

        // The cast means the host must be Lesson_PurchasedActivity, or a ClassCastException is
        // thrown. The call runs on the IO scheduler and the result arrives on the main thread, so
        // onSuccess may change views directly.
        mSubscription = ((Lesson_PurchasedActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getLastStudyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LastStudyLessonDeitailSturcture>(getActivity(), false) {
                    @Override
                    public void onSuccess(LastStudyLessonDeitailSturcture lastStudyLessonDeitailSturcture) {
                        // The reply has three outcomes: success with a name shows the cell;
                        // success with a null or empty name shows the placeholder; failure with
                        // error code 1 goes to noLogin, and any other error code is ignored.
                        if (lastStudyLessonDeitailSturcture.getSuccess()) {
                            if (lastStudyLessonDeitailSturcture.getProductName() != null && !lastStudyLessonDeitailSturcture.getProductName().equals("")) {
                                lessonPurchasedNoneRl.setVisibility(View.GONE);
                                upDateView(lastStudyLessonDeitailSturcture);

                            } else {
                                lessonPurchasedNoneRl.setVisibility(View.VISIBLE);
                                getResources().getDrawable(R.mipmap.select_lesson_no_purchased);//没有课程时的提示图
                            }
                        } else {
                            if (lastStudyLessonDeitailSturcture.getErrorCode() == 1) {
                                ((Lesson_PurchasedActivity) getActivity()).noLogin(lastStudyLessonDeitailSturcture.getKill());
                            }
                        }

                    }
                });
    }

    private void upDateView(LastStudyLessonDeitailSturcture lastStudyLessonDetailSturcture) {


        // The reply is a single record, so it is wrapped in a one-element list; the grid therefore
        // shows one cell at position 0.
        List<LastStudyLessonDeitailSturcture> list = new ArrayList<LastStudyLessonDeitailSturcture>();
        list.add(lastStudyLessonDetailSturcture);

        commonAdapter = new CommonAdapter<LastStudyLessonDeitailSturcture>(getActivity(), list, R.layout.listview_item_myclass) {
            @Override
            protected void bindView(int i, BaseViewHolder baseViewHolder, LastStudyLessonDeitailSturcture lastStudyLessonDeitailSturcture) {
                baseViewHolder.setText(R.id.tv_class_title, lastStudyLessonDeitailSturcture.getProductName());
                baseViewHolder.setVisible(R.id.tv_class_num, View.GONE);//隐藏更新到第几讲
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.last_iv_class_img);
                // The picture URL is loaded into the cell's image view with the activity as
                // Glide's context.
                GlideUtils.loadImage(getActivity(), lastStudyLessonDeitailSturcture.getProductPicture(), imageView);
            }
        };
        GridViewCourse.setAdapter(commonAdapter);
        // The tapped position indexes the adapter's one-element list, so it is always 0 here.
        GridViewCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /**
                 * 跳转到对应课程
                 */
                LastStudyLessonDeitailSturcture lastStudyLessonDetailSturcture1 =
                        commonAdapter.getItem(position);
                ((Lesson_PurchasedActivity) getActivity()).jumpActivity(lastStudyLessonDetailSturcture1);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first keeps a late reply from reaching onSuccess, whose fields unbind() is
        // about to set to null.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
