/*
 * Shows a list of listening-practice courses and refreshes it when a filter choice arrives over
 * EventBus. onCreateView registers the fragment on the default bus, binds the views and builds an
 * empty adapter. A TINGLI event copies its six filter ids into fields and calls loadData(true),
 * which puts them into the inherited pageFiled map and fetches courses through the host activity's
 * Retrofit instance. Results go to onLoadSuccess, and tapping a LISTEN_TRAIN item opens its detail
 * list. onDestroyView undoes both the binding and the bus registration.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishHearingListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishMainActivity;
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

public class HearingFragment extends BaseListFragment implements View.OnClickListener, RecyclerLessonCommonListAdapter.OnLessonListClick {
    private int mSDK_INT;
    private Context context;


    Unbinder unbinder;
    private String id;
    /**
     * These are the filter values sent with each request. They hold these defaults until an event
     * arrives, and onShowMessageEvent then overwrites all six together.
     */
    private String moduleId = "7";
    private String periodId = "0";
    private String gradeId = "0";
    private String bookId = "0";
    private String bookVersionId = "0";
    private String bookVId = "0";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hearing, container, false);
        // The fragment is registered here and unregistered in onDestroyView, so it receives events
        // only while its view exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        // The context is captured before setAdapter runs, because setAdapter passes it to the
        // adapter constructor.
        context = getContext();
        setAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This assumes arguments were supplied. getArguments() returns null for a fragment created
        // without them, and this line would then throw.
        mSDK_INT = getArguments().getInt("sdkInt");
        id = getArguments().getString("id");
        initView();
        setLestener();
    }

    private void initView() {


    }

    private void setLestener() {

    }


    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Events are delivered on the main thread, so the fields and the list can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EnglishStudySynchronousSelectEventMessage eventMessage) {
        // Events of this type with any other code are ignored.
        if (eventMessage.getEventCode() == EventBusCode.TINGLI) {

            moduleId = eventMessage.getModuleId();
            periodId = eventMessage.getPeriodId();
            gradeId = eventMessage.getGradeId();
            bookId = eventMessage.getBookId();
            bookVersionId = eventMessage.getBookVersionId();
            bookVId = eventMessage.getBookVId();

            // Passes isRefresh as true, and loadData forwards that flag unchanged to
            // onLoadSuccess.
            loadData(true);

        }
    }


    @Override
    public void loadData(final boolean isRefresh) {

        // These six puts overwrite the values from the previous call, so the request always
        // carries the latest filter. The host is then cast to EnglishMainActivity, so this
        // fragment only works inside that activity.
        pageFiled.put("id",moduleId);
        pageFiled.put("period",periodId);
        pageFiled.put("grade",gradeId);
        pageFiled.put("book",bookId);
        pageFiled.put("bookVersion",bookVersionId);
        pageFiled.put("bookV",bookVId);
        ((EnglishMainActivity)getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getEnglishStudyCourse(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelCourseListStructure>(getActivity(), false){
                    // This runs on the main thread because of observeOn, while the request itself
                    // ran on the io scheduler.
                    @Override
                    public void onSuccess(EnglishStudyModelCourseListStructure englishStudyModelCourseListStructure) {
                        // On success, the course count from the response is stored in the
                        // inherited total and records fields. The course list and isRefresh are
                        // then passed to onLoadSuccess.
                        if (englishStudyModelCourseListStructure.getSuccess()){
                            HearingFragment.this.total = englishStudyModelCourseListStructure.getKcTotal();
                            HearingFragment.this.records = englishStudyModelCourseListStructure.getKcTotal();
                            HearingFragment.this.onLoadSuccess(englishStudyModelCourseListStructure.getYxCourses(),isRefresh,englishStudyModelCourseListStructure.getKcTotal());
                        }else if (englishStudyModelCourseListStructure.getErrorCode() == 1){
                            HearingFragment.this.noLogin(englishStudyModelCourseListStructure.getKill());
                        }
                    }
                });

    }

    @Override
    public void onItemClick(Object o, int position) {
        // The tap is ignored when ButtonUtils reports a fast repeat for this position.
        if (ButtonUtils.isFastDoubleClick(position)) {
            return;
        }
        // The adapter hands items over as Object, so they are cast back to the course bean.
        EnglishStudyModelCourseListBean bean = (EnglishStudyModelCourseListBean)o;
        // Only LISTEN_TRAIN courses open the hearing list, with the product id passed as the
        // "productId" extra. Other models do nothing here.
        if (bean.getYxModel().equals("LISTEN_TRAIN")){
            Intent intent = new Intent(getActivity(), EnglishHearingListActivity.class);
            intent.putExtra("productId",bean.getProductId());
            startActivity(intent);
            setActivityInAnim();
        }

    }

    @Override
    public void onChildItemClick(Object o) {

    }

    @Override
    public void setAdapter() {
        // The list starts empty and is filled through loadData. The fragment is passed for both
        // listener parameters.
        adapter = new RecyclerLessonCommonListAdapter<>(
                context,new ArrayList(),1,this,this);

    }


    @Override
    public void onDestroyView() {
        // Mirrors onCreateView by releasing the binder and the EventBus registration made there.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
