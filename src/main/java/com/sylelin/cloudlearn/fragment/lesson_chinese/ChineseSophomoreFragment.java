/*
 * Lists high-school Chinese courses in the base class's paged list, filtered by module, period,
 * grade, book version and book. The filters begin at fixed values and change only when a bus event
 * with code CN_GaoZhong arrives, which stores the new values and reloads. loadData puts the
 * filters into the base request map, fetches the course list on the IO scheduler, and delivers it
 * on the main thread. A tapped course opens its child menu through the host activity.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseMainActivity;
import com.sylelin.cloudlearn.adapter.RecyclerChineseLessonCommonListAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseStudyModelCourseListBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.ChineseStudySelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.ChinsesStudyModelCourseListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.utils.MenuBeanUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseSophomoreFragment extends BaseListFragment implements RecyclerChineseLessonCommonListAdapter.OnChineseLessonListClick {

    private Context context;

    /**
     * The same filter set is sent with each request. Only the module id has a default other than
     * "0", and events replace all five at once.
     */
    private String moduleId = "10411";
    private String periodId = "0";
    private String gradeId = "0";
    private String bookVersionId = "0";
    private String bookId = "0";

    @Override
    public void setAdapter() {
        // Runs from onCreateView once context is set. This fragment fills both listener parameters
        // of the adapter constructor.
        adapter = new RecyclerChineseLessonCommonListAdapter(context, new ArrayList<>(), 1, this, this);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Each put replaces the previous value for its key, so the request reflects only the
        // latest filters.
        pageFiled.put("id", moduleId);
        pageFiled.put("period", periodId);
        pageFiled.put("grade", gradeId);
        pageFiled.put("bookVersion", bookVersionId);
        pageFiled.put("book", bookId);
        ((ChineseMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getChineseCourseList((Map<String, Objects>) pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ChinsesStudyModelCourseListStructure>(getActivity(), false) {

            // Requires ChineseMainActivity as host for the Retrofit instance. Because of
            // observeOn, this callback runs on the main thread.
            @Override
            public void onSuccess(ChinsesStudyModelCourseListStructure chinsesStudyModelCourseListStructure) {
                // total and records are both set from the course total before the courses and the
                // isRefresh flag go to onLoadSuccess.
                if (chinsesStudyModelCourseListStructure.getSuccess()) {
                    total = chinsesStudyModelCourseListStructure.getKcTotal();
                    records = chinsesStudyModelCourseListStructure.getKcTotal();
                    onLoadSuccess(chinsesStudyModelCourseListStructure.getYxCourses(), isRefresh, chinsesStudyModelCourseListStructure.getKcTotal());
                } else {
                    // Only error code 1 triggers noLogin, which receives the kill value. Other
                    // codes leave the list unchanged.
                    if (chinsesStudyModelCourseListStructure.getErrorCode() == 1) {
                        noLogin(chinsesStudyModelCourseListStructure.getKill());
                    }
                }
            }
        });
    }

    @Override
    public void onChildItemClick(Object data) {

    }

    @Override
    public void onItemClick(Object data, int position) {
        // A tap that the helper flags as a fast repeat on this position is ignored.
        if (!ButtonUtils.isFastDoubleClick(position)) {
            // The adapter holds ChineseStudyModelCourseListBean items. The app path and product id
            // decide which child menu opens.
            ChineseStudyModelCourseListBean bean = (ChineseStudyModelCourseListBean) data;
            MenuBeanUtils.jumpChildMenu((ChineseMainActivity) getActivity(), bean.getAppPath(), bean.getProductId());
        }
    }

    /**
     * Delivered on the main thread. Events with any code other than CN_GaoZhong are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChineseStudySelectEventMessage msg) {
        switch (msg.getEventCode()) {
            case EventBusCode.CN_GaoZhong:
                moduleId = msg.getModuleId();
                periodId = msg.getPeriodId();
                gradeId = msg.getGradeId();
                bookVersionId = msg.getBookVersionId();
                bookId = msg.getBook();
                // Reloads with isRefresh set to true, so the result reaches onLoadSuccess as a
                // refresh.
                loadData(true);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chinese_sophomore, container, false);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // is alive. Each new view registers once more.
        EventBus.getDefault().register(this);
        context = getContext();
        setAdapter();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
