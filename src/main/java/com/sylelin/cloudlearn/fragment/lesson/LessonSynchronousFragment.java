/*
 * Lists English study courses for a selected textbook and opens the matching study screen when a
 * course is tapped. The list query is built from six id fields. They start with fixed defaults and
 * are replaced whenever a TONGBUJIAOCAI selection event arrives over EventBus, which also triggers
 * an immediate reload. loadData sends the query through the Retrofit service taken from the
 * hosting EnglishMainActivity and passes the courses to the list base class. onItemClick routes by
 * course model to a word screen or a listening list, and the EventBus registration made in
 * onCreateView is undone in onDestroyView.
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
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishMainActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSynchronousListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordActivity;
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
 * 同步/跟读 子页面
 */
public class LessonSynchronousFragment extends BaseListFragment implements View.OnClickListener, RecyclerLessonCommonListAdapter.OnLessonListClick {
    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bindings.
     */
    Unbinder unbinder;
    private Context context;
    /**
     * Query defaults used until a selection event replaces them; all six are sent on every
     * loadData call.
     */
    private String moduleId = "28";
    private String periodId = "0";
    private String gradeId = "0";
    private String bookId = "1003";
    private String bookVersionId = "0";
    private String bookVId = "0";

    public LessonSynchronousFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_synchronous, container, false);
        // This registration pairs with the unregister in onDestroyView. Without that pairing the
        // fragment would keep receiving events after its view is gone, and EventBus throws if the
        // same object is registered twice.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        context = getContext();
        setAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLestener();

    }

    private void initView(String edit) {

    }

    private void setLestener() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EnglishStudySynchronousSelectEventMessage event) {
        // Only TONGBUJIAOCAI events are handled; other codes are ignored. Delivery runs on the
        // main thread, so the fields are updated and the reload is started from the UI thread.
        switch (event.getEventCode()) {
            case EventBusCode.TONGBUJIAOCAI:
                moduleId = event.getModuleId();
                periodId = event.getPeriodId();
                gradeId = event.getGradeId();
                bookId = event.getBookId();
                bookVersionId = event.getBookVersionId();
                bookVId = event.getBookVId();

                loadData(true);
                break;
        }
    }

    @Override
    public void loadData(boolean firstIn) {
        // pageFiled is inherited and reused, so each put overwrites the previous call's value for
        // that key. The cast below requires the host to be EnglishMainActivity; the request runs
        // on the io scheduler and its result arrives on the main thread.
        pageFiled.put("id", moduleId);
        pageFiled.put("period", periodId);
        pageFiled.put("grade", gradeId);
        pageFiled.put("book", bookId);
        pageFiled.put("bookVersion", bookVersionId);
        pageFiled.put("bookV", bookVId);
        ((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getEnglishStudyCourse(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelCourseListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelCourseListStructure data) {
                        // On success both total and records take kcTotal, which is also passed to
                        // onLoadSuccess with the course list. errorCode 1 hands the kill value to
                        // noLogin, and other failures take no action here.
                        if (data.getSuccess()) {
                            total = data.getKcTotal();
                            records = data.getKcTotal();
                            onLoadSuccess(data.getYxCourses(), firstIn, data.getKcTotal());
                        } else if(data.getErrorCode() == 1){
                            noLogin(data.getKill());
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object item) {

    }

    @Override
    public void setAdapter() {
        adapter = new RecyclerLessonCommonListAdapter<>(context, new ArrayList<>(), 1, this, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released before unregistering; unbind throws if it is called twice, so this
        // must run once per onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Taps that isFastDoubleClick reports as repeats for this position are ignored.
        if (!ButtonUtils.isFastDoubleClick(position)) {
            EnglishStudyModelCourseListBean bean = (EnglishStudyModelCourseListBean) item;
            // WORD and LISTEN_NCE_WORD open EnglishWordActivity with the product id and course
            // picture. LISTEN_COURSE and LISTEN_NCE open EnglishSynchronousListActivity, and any
            // other model does nothing. For example, a LISTEN_NCE course sends type "LISTEN_NCE"
            // plus its productId and yxEngModel.
            if (bean.getYxModel().equals("WORD") || bean.getYxModel().equals("LISTEN_NCE_WORD")) {
                Intent intent = new Intent(getActivity(), EnglishWordActivity.class);
                intent.putExtra("productId",bean.getProductId());
                intent.putExtra("pic",bean.getYxCoursePicture());
                startActivity(intent);
                setActivityInAnim();
            } else if (bean.getYxModel().equals("LISTEN_COURSE") || bean.getYxModel().equals("LISTEN_NCE")) {
                Intent intent= new Intent(getActivity(), EnglishSynchronousListActivity.class);
                if (bean.getYxModel().equals("LISTEN_COURSE")){
                    intent.putExtra("type","LISTEN_COURSE");
                }else if (bean.getYxModel().equals("LISTEN_NCE")){
                    intent.putExtra("type","LISTEN_NCE");
                }
                intent.putExtra("productId",bean.getProductId());
                intent.putExtra("yxEngModel",bean.getYxModel());
                startActivity(intent);
                setActivityInAnim();
            }

        }
    }

}
