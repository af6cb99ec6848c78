/*
 * Shows the English grammar course list in a list fragment. It registers on EventBus and waits for
 * a selection message with the YuFa code. It saves that message's six ids and then calls loadData.
 * loadData copies the ids into the inherited pageFiled map and asks the course API for the list
 * through the host activity's Retrofit. The request runs on the io scheduler, and the result is
 * handled on the main thread. Tapping a course opens EnglishGrammarListActivity with that course's
 * productId. The host must be an EnglishMainActivity, because loadData casts to it.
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
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishGrammarListActivity;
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

/**
 * Description:英语语法Fragment
 */

public class GrammarFragment extends BaseListFragment implements View.OnClickListener, RecyclerLessonCommonListAdapter.OnLessonListClick {
    Unbinder unbinder;
    /**
     * Default values are sent until a YuFa message replaces them. loadData sends them under the
     * keys id, period, grade, book, bookVersion and bookV.
     */
    private String moduleId = "9", periodId = "1", gradeId = "0", bookId = "0", bookVersionId = "0", bookVId = "0";
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grammar, container, false);
        //注册EventBus
        EventBus.getDefault().register(this);
        //绑定黄油刀
        unbinder = ButterKnife.bind(this, view);
        // The context is cached before setAdapter because the adapter is built with it.
        context = getContext();
        setAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setLestener();
    }

    private void initView() {

    }

    private void setLestener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    /**
     * MAIN thread mode means the fields are updated and the request is started on the UI thread.
     * Messages with any other event code change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EnglishStudySynchronousSelectEventMessage message) {
        if (message.getEventCode() == EventBusCode.YuFa) {
            moduleId = message.getModuleId();
            periodId = message.getPeriodId();
            gradeId = message.getGradeId();
            bookId = message.getBookId();
            bookVersionId = message.getBookVersionId();
            bookVId = message.getBookVId();
            // Reloads the list with the new selection. The flag passes through unchanged to
            // onLoadSuccess.
            loadData(true);
        }

    }

    @Override
    public void loadData(final boolean isLoad) {
        // put replaces the previous value for each key, so every request carries the latest
        // selection. Any other entries already in the map stay.
        pageFiled.put("id", moduleId);
        pageFiled.put("period", periodId);
        pageFiled.put("grade", gradeId);
        pageFiled.put("book", bookId);
        pageFiled.put("bookVersion", bookVersionId);
        pageFiled.put("bookV", bookVId);
        ((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getEnglishStudyCourse(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelCourseListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelCourseListStructure englishGrammarListBean) {
                        // Only a successful response updates total, records and the list. If
                        // errorCode is 1, noLogin gets the kill value. Any other failure is
                        // ignored here.
                        if (englishGrammarListBean.getSuccess()) {
                            // total and records are both set from kcTotal.
                            total = englishGrammarListBean.getKcTotal();
                            records = englishGrammarListBean.getKcTotal();
                            onLoadSuccess(englishGrammarListBean.getYxCourses(), isLoad, englishGrammarListBean.getKcTotal());
                        } else if (englishGrammarListBean.getErrorCode() == 1) {
                            noLogin(englishGrammarListBean.getKill());
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object bean) {

    }

    @Override
    public void onItemClick(Object bean, int position) {
        // Taps that ButtonUtils reports as fast double clicks for this position are dropped, so
        // the activity is not started twice.
        if (ButtonUtils.isFastDoubleClick(position)) {
            return;
        }
        // The adapter's items must be EnglishStudyModelCourseListBean; an item of any other type
        // throws ClassCastException here.
        EnglishStudyModelCourseListBean englishMainTeachingListBean = (EnglishStudyModelCourseListBean) bean;

        Intent englishGrammarElements = new Intent(getActivity(), EnglishGrammarListActivity.class);
        englishGrammarElements.putExtra("productId", englishMainTeachingListBean.getProductId());
        startActivity(englishGrammarElements);
        setActivityInAnim();
    }

    @Override
    public void setAdapter() {
        // The adapter starts with an empty list, which onLoadSuccess fills once data arrives.
        adapter = new RecyclerLessonCommonListAdapter(context, new ArrayList(), 1, this, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑黄油刀
        unbinder.unbind();
        // Balances the register in onCreateView, so a destroyed view gets no more messages. It
        // also lets the next onCreateView register again, since EventBus refuses a subscriber that
        // is already registered.
        EventBus.getDefault().unregister(this);
    }
}
