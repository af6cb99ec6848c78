/*
 * Shows a paged list of English writing courses and reloads it when a filter event with the
 * writing code arrives. onCreateView registers the fragment on EventBus and builds an empty
 * adapter. Each matching event replaces six filter ids and calls loadData(true), which puts them
 * into the inherited pageFiled map and fetches courses through the host activity's Retrofit. The
 * results go to onLoadSuccess. Tapping a course opens a video list for one course model and shows
 * a toast for three others. onDestroyView undoes the registration.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishMainActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWritingListActivity;
import com.sylelin.cloudlearn.adapter.RecyclerLessonCommonListAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishStudyModelCourseListBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.EnglishStudySynchronousSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.EnglishStudyModelCourseListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the lesson-list click callbacks, so item taps from the adapter built in setAdapter
 * come back to this fragment.
 */
public class WritingFragment extends BaseListFragment implements RecyclerLessonCommonListAdapter.OnLessonListClick {

    private Context context;

    /**
     * These defaults are sent unchanged until the first matching event replaces them. The module
     * id starts at "26" and every other id starts at "0".
     */
    private String moduleId = "26";//模块id
    private String periodId = "0";//学段id
    private String gradeId = "0";//年级id
    private String bookId = "0";//版本id
    private String bookVersionId = "0";//上下册id
    private String bookVId = "0";//版本id

    /**
     * Registration happens here, so events posted before the view is created are not received.
     * context is read before setAdapter because the adapter is built with it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        context = getContext();
        setAdapter();
        return inflater.inflate(R.layout.fragment_writing, container, false);
    }

    /**
     * Delivered on the main thread. Only events whose code is XieZuo are handled. Any other event
     * of this type is ignored and does not reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EnglishStudySynchronousSelectEventMessage mMessage) {
        if (mMessage.getEventCode() == EventBusCode.XieZuo) {
            moduleId = mMessage.getModuleId();//模块id
            periodId = mMessage.getPeriodId();//学段id
            gradeId = mMessage.getGradeId();//年级id
            bookId = mMessage.getBookId();//版本id
            bookVersionId = mMessage.getBookVersionId();//上下册id
            bookVId = mMessage.getBookVId();
            loadData(true);
        }
    }

    @Override
    public void loadData(final boolean refresh) {
        // Each call overwrites these six keys in the shared map, so every request carries the
        // latest filter. The cast below throws ClassCastException if the fragment is hosted by any
        // activity other than EnglishMainActivity.
        pageFiled.put("id", moduleId);
        pageFiled.put("period", periodId);
        pageFiled.put("grade", gradeId);
        pageFiled.put("book", bookId);
        pageFiled.put("bookVersion", bookVersionId);
        pageFiled.put("bookV", bookVId);
        ((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().
                create(LessonApiService.class).getEnglishStudyCourse(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelCourseListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelCourseListStructure mStructure) {
                        // On success, total and records both take kcTotal. Error code 1 sends the
                        // user to log in with the kill value. Any other failure leaves the list
                        // unchanged.
                        if (mStructure.getSuccess()) {
                            total = mStructure.getKcTotal();//得到总数计算总页数
                            records = mStructure.getKcTotal();
                            onLoadSuccess(mStructure.getYxCourses(), refresh, mStructure.getKcTotal());//加载数据
                        } else if (mStructure.getErrorCode() == 1) {
                            noLogin(mStructure.getKill());
                        }
                    }
                });
    }

    /**
     * Left empty, so child clicks from the adapter do nothing here.
     */
    @Override
    public void onChildItemClick(Object o) {

    }

    @Override
    public void setAdapter() {
        // Starts with an empty list and fills it through onLoadSuccess. This fragment is passed
        // for both listener parameters.
        adapter = new RecyclerLessonCommonListAdapter<EnglishStudyModelCourseListBean>(context, new ArrayList<EnglishStudyModelCourseListBean>(), 1, this, this);
    }

    /**
     * 绑定详情页
     *
     * @param o
     * @param position
     */
    @Override
    public void onItemClick(Object o, int position) {
        // Taps that ButtonUtils reports as a fast repeat for the same position are dropped, so one
        // course is not opened twice.
        if (!ButtonUtils.isFastDoubleClick(position)) {
            EnglishStudyModelCourseListBean mCourseListBean = ((EnglishStudyModelCourseListBean) o);
            // A switch on a null String throws NullPointerException, so every course needs a
            // non-null yxModel.
            switch (mCourseListBean.getYxModel()) {
                case "WRITING_VIDEO":
                    Intent intent = new Intent(getActivity(), EnglishWritingListActivity.class);
                    // The detail screen receives only the product id of the tapped course.
                    intent.putExtra("productId", mCourseListBean.getProductId());
                    startActivity(intent);
                    setActivityInAnim();
                    break;
                case "WRITING_YINDAO":
                case "WRITING_TRAIN":
                case "WRITING_LEAD":
                    // These three models open nothing on the phone. The toast asks the user to log
                    // in on a computer to finish the writing.
                    Toast.makeText(context, "请登录电脑端完成写作", Toast.LENGTH_SHORT).show();
                    break;
                // Unknown models are ignored without any message.
                default:
                    break;
            }

        }
    }

    /**
     * Unregistering here pairs with the register in onCreateView, so events stop after the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


}
