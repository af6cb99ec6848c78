/*
 * Shows a list of Chinese courses and reloads it whenever an EventBus selection message with code
 * CN_ChuZhong arrives. The handler copies the message's ids into fields, and loadData puts them
 * into the inherited pageFiled map before calling LessonApiService. Results go to
 * BaseListFragment's onLoadSuccess, and taps on list items open a child menu through
 * MenuBeanUtils. The fragment registers on EventBus in onCreateView and unregisters in
 * onDestroyView, so it only reloads while its view exists.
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

/**
 * @describe 中级页面
 */
public class ChineseJuniorHighFragment extends BaseListFragment implements RecyclerChineseLessonCommonListAdapter.OnChineseLessonListClick {
    private Context context;
    /**
     * Starting filter values. They are sent unchanged until the first matching event replaces all
     * five.
     */
    private String moduleId="10311";
    private String periodId="0";
    private String gradeId="0";
    private String bookVersionId="0";
    private String bookId="0";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_chinese_junior_high,container,false);
        // Pairs with the unregister in onDestroyView. Between the two calls, events reach
        // onShowMessageEvent on the main thread.
        EventBus.getDefault().register(this);
        context=getContext();
        setAdapter();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChineseStudySelectEventMessage message){
        // Only messages carrying CN_ChuZhong apply; this fragment ignores messages with any other
        // code.
        if(message.getEventCode()== EventBusCode.CN_ChuZhong){
            moduleId=message.getModuleId();
            periodId=message.getPeriodId();
            gradeId=message.getGradeId();
            bookVersionId=message.getBookVersionId();
            bookId=message.getBook();
            // Every matching event forces a refresh, so the list restarts with the new filter.
            loadData(true);
        }
    }

    @Override
    public void loadData(final boolean isRefresh) {
        // The same keys are overwritten on each call, so the request always carries the latest
        // selection.
        pageFiled.put("id", moduleId);
        pageFiled.put("period",periodId);
        pageFiled.put("grade",gradeId);
        pageFiled.put("bookVersion",bookVersionId);
        pageFiled.put("book",bookId);
        ((ChineseMainActivity)getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getChineseCourseList((Map<String, Objects>) pageFiled).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ChinsesStudyModelCourseListStructure>(getActivity(),false) {
            @Override
            public void onSuccess(ChinsesStudyModelCourseListStructure structure) {
                if(structure.getSuccess()){
                    // Both total and records take the course count from getKcTotal.
                    total=structure.getKcTotal();
                    records=structure.getKcTotal();
                    onLoadSuccess(structure.getYxCourses(),isRefresh,structure.getKcTotal());
                }else {
                    // Only error code 1 is handled: noLogin receives getKill. Other failures leave
                    // the list unchanged.
                    if(structure.getErrorCode()==1){
                        noLogin(structure.getKill());
                    }
                }
            }
        });
    }

    @Override
    public void setAdapter() {
        // The list starts empty and is filled by onLoadSuccess. The fragment is passed in as the
        // click listener, so taps return through onItemClick.
        adapter = new RecyclerChineseLessonCommonListAdapter<Object>(context,new ArrayList<>(),1,this,this);
    }

    @Override
    public void onChildItemClick(Object item) {

    }

    @Override
    public void onItemClick(Object item, int itemPosition) {
        // isFastDoubleClick, keyed by position, drops repeated taps on the same item.
        if(!ButtonUtils.isFastDoubleClick(itemPosition)){
            // Assumes the list holds ChineseStudyModelCourseListBean items and that the host is
            // ChineseMainActivity.
            ChineseStudyModelCourseListBean bean=(ChineseStudyModelCourseListBean)item;
            MenuBeanUtils.jumpChildMenu((ChineseMainActivity)getActivity(),bean.getAppPath(),bean.getProductId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
