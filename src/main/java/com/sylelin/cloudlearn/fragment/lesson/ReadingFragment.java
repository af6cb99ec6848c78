/*
 * Fragment that lists English reading courses and opens the matching screen for a tapped course.
 * It registers with EventBus while its view exists. A selection message carrying the YueDu code
 * replaces the six filter fields and triggers a refresh. loadData copies those filters into
 * pageFiled, requests courses through the host EnglishMainActivity's Retrofit on the io scheduler,
 * and handles the response on the main thread through onLoadSuccess. A tapped course is routed by
 * its yxModel string to a video, train-list or news activity.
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
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishReadingNewsActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishReadingTrainListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishReadingVideoActivity;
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
 * 英语阅读的fragment
 */

public class ReadingFragment extends BaseListFragment implements View.OnClickListener,RecyclerLessonCommonListAdapter.OnLessonListClick {

    Unbinder unbinder;
    /**
     * Captured in onCreateView before setAdapter runs, so the adapter receives a non-null context.
     */
    private Context context;

    //默认值
    private String moduleId = "27";
    /**
     * loadData sends these six filter values (moduleId included) as id, period, grade, book,
     * bookVersion and bookV until a YueDu message replaces them.
     */
    private String periodId = "0";
    private String gradeId = "0";
    private String bookId = "0";
    private String bookVersionId = "0";
    private String bookVId = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reading, container, false);
        // Registration is paired with the unregister in onDestroyView. EventBus rejects
        // registering the same subscriber twice, so the two calls must stay balanced across view
        // re-creation.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, rootView);
        context = getContext();
        setAdapter();//设置适配器
        return rootView;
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

    }

    //eventBus消息接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EnglishStudySynchronousSelectEventMessage message){
        // Only messages with the YueDu code are handled; other codes, such as the spoken
        // fragment's KouYu, are ignored. This lets one message type drive several sibling
        // fragments, with each one taking only its own.
        if (message.getEventCode() == EventBusCode.YueDu){
            moduleId = message.getModuleId();
            periodId = message.getPeriodId();
            gradeId = message.getGradeId();
            bookId = message.getBookId();
            bookVersionId = message.getBookVersionId();
            bookVId = message.getBookVId();
            // New filters mean a new result set, so this is a refresh, not a next-page load.
            loadData(true);
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // put overwrites the same six keys on every call, so each request carries the latest
        // filters while other entries in pageFiled are kept. The host activity must be an
        // EnglishMainActivity, or the cast below throws ClassCastException.
        pageFiled.put("id", moduleId);
        pageFiled.put("period", periodId);
        pageFiled.put("grade", gradeId);
        pageFiled.put("book", bookId);
        pageFiled.put("bookVersion", bookVersionId);
        pageFiled.put("bookV", bookVId);
        ((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getEnglishStudyCourse(pageFiled).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelCourseListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelCourseListStructure englishStudyModelCourseListStructure) {
                        // On success, kcTotal fills both total and records, and the course list is
                        // handed to onLoadSuccess with the caller's isRefresh flag. On failure,
                        // only error code 1 reaches noLogin with the kill value; other error codes
                        // are dropped without feedback.
                        if (englishStudyModelCourseListStructure.getSuccess()) {
                            total = englishStudyModelCourseListStructure.getKcTotal();
                            records = englishStudyModelCourseListStructure.getKcTotal();
                            onLoadSuccess(englishStudyModelCourseListStructure.getYxCourses(),isRefresh, englishStudyModelCourseListStructure.getKcTotal());
                        } else {
                            if (englishStudyModelCourseListStructure.getErrorCode() == 1) {
                                noLogin(englishStudyModelCourseListStructure.getKill());
                            }
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object item) {
    }

    @Override
    public void setAdapter() {
        // The fragment is passed twice, once for each listener parameter. The value 1 is forwarded
        // unchanged.
        adapter = new RecyclerLessonCommonListAdapter(context, new ArrayList(),1,this,this);
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Clicks that ButterKnife-independent ButtonUtils.isFastDoubleClick reports for this
        // position are ignored, which keeps a double tap from opening two activities.
        if (!ButtonUtils.isFastDoubleClick(position)) {
            EnglishStudyModelCourseListBean englishStudyModelCourseListBean = (EnglishStudyModelCourseListBean) item;
            // A switch on a String throws NullPointerException if yxModel is null. Unknown models
            // hit default and do nothing. Every handled case passes the product id as "id".
            switch (englishStudyModelCourseListBean.getYxModel()) {
                case "READING_VIDEO":
                    Intent intent_video = new Intent(getActivity(), EnglishReadingVideoActivity.class);
                    intent_video.putExtra("id",englishStudyModelCourseListBean.getProductId());
                    startActivity(intent_video);
                    setActivityInAnim();
                    break;
                case "READING_TRAIN":
                    Intent intent_word = new Intent(getActivity(), EnglishReadingTrainListActivity.class);
                    intent_word.putExtra("id",englishStudyModelCourseListBean.getProductId());
                    startActivity(intent_word);
                    setActivityInAnim();
                    break;
                case "READING_NEWS":
                    Intent intent_news = new Intent(getActivity(), EnglishReadingNewsActivity.class);
                    intent_news.putExtra("id",englishStudyModelCourseListBean.getProductId());
                    startActivity(intent_news);
                    setActivityInAnim();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregisters after the views are released, so no later message can reach the cleared
        // bindings.
        EventBus.getDefault().unregister(this);
    }
}
