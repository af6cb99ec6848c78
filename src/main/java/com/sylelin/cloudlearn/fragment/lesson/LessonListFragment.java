/*
 * A paged list of lessons, filtered by the module, period, grade, bookVer and book strings from
 * the fragment arguments. onCreateView reads the arguments and creates the adapter before it
 * inflates the layout. loadData, which overrides a BaseListFragment method, copies each filter
 * that is set into pageFiled and requests a page through the host's Retrofit service. On success
 * the course total and rows go to onLoadSuccess; error code 1 goes to noLogin. Tapping a row opens
 * LessonDetailActivity for that lesson.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.LessonDetailActivity;
import com.sylelin.cloudlearn.activity.select_lesson.LessonListActivity;
import com.sylelin.cloudlearn.adapter.RecyclerLessonListAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.LessonCourseRowsBean;
import com.sylelin.cloudlearn.beans.structure.EnglishLessonListStruture;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LessonListFragment extends BaseListFragment {
    Context context;
    String module, period, grade, bookVer, book;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The host must be LessonListActivity; the context comes from its app component and is
        // used for the adapter and for intents.
        context = ((LessonListActivity) getActivity()).getAppComponent().getContext();
        // initView needs non-null arguments and must run before setAdapter, so the filters are set
        // before any load.
        initView();
        setAdapter();
        return inflater.inflate(R.layout.fragment_lesson_list,
                container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initView() {
        module = getArguments().getString("module");
        period = getArguments().getString("period");
        grade = getArguments().getString("grade");
        bookVer = getArguments().getString("bookVer");
        book = getArguments().getString("book");
    }

    @Override
    public void loadData(boolean isFirstLoadEvent) {
        // A null or "0" value means "no filter", so that key is left out; for example, grade "0"
        // sends no grade field.
        if (module != null && !module.equals("0"))
            pageFiled.put("module", module);
        if (period != null && !period.equals("0"))
            pageFiled.put("period", period);
        if (grade != null && !grade.equals("0"))
            pageFiled.put("grade", grade);
        if (bookVer != null && !bookVer.equals("0"))
            pageFiled.put("bookVer", bookVer);
        if (book != null && !book.equals("0"))
            pageFiled.put("book", book);
        ((LessonListActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getEnglishLessonListNew(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishLessonListStruture>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishLessonListStruture arguments) {
                        if (arguments.getSuccess()) {
                            //进行总记录和总页数的赋值
                            records = arguments.getCourseTotal();
                            // total is set to the course count, and records is passed with the
                            // rows and the first-load flag to onLoadSuccess.
                            total = records;
                            onLoadSuccess(arguments.getCourseRows(), isFirstLoadEvent, records);
                        } else {
                            // Only error code 1 is handled; other failures are ignored.
                            if (arguments.getErrorCode() == 1) {
                                noLogin(arguments.getKill());
                            }
                        }
                    }
                })
        ;
    }

    @Override
    public void onChildItemClick(Object obj) {//item的点击事件
        // Taps that come too quickly after one another are skipped, so one tap opens one detail
        // screen.
        if (!ButtonUtils.isFastDoubleClick()) {
            // The adapter hands back LessonCourseRowsBean items; any other type would throw
            // ClassCastException here.
            LessonCourseRowsBean englishLessonBean = (LessonCourseRowsBean) obj;
            Intent intent = new Intent(context,
                    LessonDetailActivity.class);
            // The detail screen gets only the lesson id, under the key "id".
            intent.putExtra("id", englishLessonBean.getId());
            startActivity(intent);
            setActivityInAnim();
        }
    }

    @Override
    public void setAdapter() {
        // The list starts empty; rows are added later through onLoadSuccess.
        adapter = new RecyclerLessonListAdapter(context,
                new ArrayList(), currentPage, this);
    }

}
