/*
 * Lists general-article courses for the Chinese study section, using the paging, adapter and
 * load-success handling of BaseListFragment. The five filter fields start at preset values and
 * change only when a ChineseStudySelectEventMessage with the CN_TongYongPian code arrives. That
 * message replaces the filters and reloads from the first page. loadData copies the filters into
 * the inherited request map, fetches the list off the main thread, and passes the courses on to
 * onLoadSuccess. A tapped item opens its child menu by app path and product id.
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

public class ChineseGeneralArticleFragment extends BaseListFragment implements RecyclerChineseLessonCommonListAdapter.OnChineseLessonListClick {

    private Context context;
    /**
     * These defaults are sent until a matching event replaces them.
     */
    private String moduleId="1011";
    private String periodId="0";
    private String gradeId="0";
    private String bookVersionId="0";
    private String bookId="0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_general_article, container, false);
        // Registration here pairs with unregister in onDestroyView, so each created view registers
        // once. It happens before setAdapter, so an event can arrive as soon as this method
        // returns.
        EventBus.getDefault().register(this);
        context=getContext();
        setAdapter();
        return view;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChineseStudySelectEventMessage message){
        // Events with any other code are ignored, so several list pages can share one message
        // type.
        if (message.getEventCode()==EventBusCode.CN_TongYongPian){
            moduleId=message.getModuleId();
            periodId=message.getPeriodId();
            gradeId=message.getGradeId();
            bookVersionId=message.getBookVersionId();
            bookId=message.getBook();
            // true marks a refresh, so the new filter results replace the current list instead of
            // being added to it.
            loadData(true);
        }
    }


    @Override
    public void loadData(final boolean isRefresh) {
        // put overwrites the previous values, so each request carries only the latest filters
        // together with whatever paging keys the map already holds.
        pageFiled.put("id",moduleId);
        pageFiled.put("period",periodId);
        pageFiled.put("grade",gradeId);
        pageFiled.put("bookVersion",bookVersionId);
        pageFiled.put("book",bookId);
        ((ChineseMainActivity)getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getChineseCourseList((Map<String, Objects>) pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChinsesStudyModelCourseListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(ChinsesStudyModelCourseListStructure chinsesStudyModelCourseListStructure) {
                        if (chinsesStudyModelCourseListStructure.getSuccess()){
                            // total and records both come from getKcTotal, and the same count is
                            // also passed to onLoadSuccess.
                            total=chinsesStudyModelCourseListStructure.getKcTotal();
                            records=chinsesStudyModelCourseListStructure.getKcTotal();
                            onLoadSuccess(chinsesStudyModelCourseListStructure.getYxCourses(),isRefresh,chinsesStudyModelCourseListStructure.getKcTotal());
                        }else if(chinsesStudyModelCourseListStructure.getErrorCode()==1){
                            // Only errorCode 1 is handled; other failures leave the list
                            // unchanged.
                            noLogin(chinsesStudyModelCourseListStructure.getKill());
                        }
                    }
                });}

    @Override
    public void onChildItemClick(final Object itemBean) {

    }

    @Override
    public void setAdapter() {
        // The list starts empty, and this fragment is passed as both of the adapter's listener
        // arguments.
        adapter=new RecyclerChineseLessonCommonListAdapter(context,new ArrayList(),1,this,this);
    }

    @Override
    public void onItemClick(Object itemBean, int layoutPosition) {
        // The tapped position is passed to the double-tap check, and a second tap that the check
        // reports as too fast is dropped.
        if (!ButtonUtils.isFastDoubleClick(layoutPosition)){
            ChineseStudyModelCourseListBean chineseStudyModelCourseListBean= (ChineseStudyModelCourseListBean) itemBean;
            // The host must be a ChineseMainActivity, and itemBean must be a
            // ChineseStudyModelCourseListBean, or a cast throws.
            MenuBeanUtils.jumpChildMenu((ChineseMainActivity)getActivity(),chineseStudyModelCourseListBean.getAppPath(),chineseStudyModelCourseListBean.getProductId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
