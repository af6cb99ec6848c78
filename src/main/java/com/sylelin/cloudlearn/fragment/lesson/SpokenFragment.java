/*
 * Fragment that lists English speaking courses and opens phonogram or situational-dialogue
 * screens. It registers with EventBus while its view exists. A selection message carrying the
 * KouYu code replaces the six filter fields and refreshes the list. loadData puts the filters into
 * pageFiled, fetches courses through the host EnglishMainActivity's Retrofit on the io scheduler,
 * and delivers them on the main thread to onLoadSuccess. onDestroyView undoes the binding and the
 * EventBus registration made in onCreateView.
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
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSpokenPhonogramActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSpokenSitDiaListActivity;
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
 * 英语口语的fragment
 */

public class SpokenFragment extends BaseListFragment implements View.OnClickListener, RecyclerLessonCommonListAdapter.OnLessonListClick {
    Unbinder unbinder;
    /**
     * Set in onCreateView just before setAdapter, which passes it to the adapter.
     */
    private Context context;

    //默认值
    private String moduleId = "13";
    /**
     * Together with moduleId, these are the request filters: "0" is sent for each until a KouYu
     * message supplies real values.
     */
    private String periodId = "0";
    private String gradeId = "0";
    private String bookId = "0";
    private String bookVersionId = "0";
    private String bookVId = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_spoken, container, false);
        // Must stay balanced with the unregister in onDestroyView, because EventBus refuses a
        // second registration of the same object.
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
        // The id is read but not used, so clicks routed here have no effect.
        v.getId();
    }

    //eventBus消息接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EnglishStudySynchronousSelectEventMessage message) {
        // Only KouYu messages are taken; a message meant for a sibling fragment, for example one
        // with the YueDu code, leaves these filters untouched.
        if (message.getEventCode() == EventBusCode.KouYu) {
            moduleId = message.getModuleId();
            periodId = message.getPeriodId();
            gradeId = message.getGradeId();
            bookId = message.getBookId();
            bookVersionId = message.getBookVersionId();
            bookVId = message.getBookVId();
            // A changed filter set starts the list over, so isRefresh is true.
            loadData(true);
        }
    }


    @Override
    public void loadData(boolean isRefresh) {
        // The six keys are overwritten on every call; other keys already in pageFiled, such as
        // paging values, are kept. getActivity() must be an EnglishMainActivity, or the cast below
        // throws.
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
                        // kcTotal is copied into both total and records before onLoadSuccess
                        // receives the courses. A failed response reaches noLogin only with error
                        // code 1; any other code leaves the list as it was.
                        if (englishStudyModelCourseListStructure.getSuccess()) {
                            total = englishStudyModelCourseListStructure.getKcTotal();
                            records = englishStudyModelCourseListStructure.getKcTotal();
                            onLoadSuccess(englishStudyModelCourseListStructure.getYxCourses(), isRefresh, englishStudyModelCourseListStructure.getKcTotal());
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

        // The fragment fills both listener slots; 1 is passed through as given.
        adapter = new RecyclerLessonCommonListAdapter(context, new ArrayList(), 1, this, this);
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Taps that ButtonUtils.isFastDoubleClick flags for this position are dropped, so a quick
        // double tap opens only one screen.
        if (!ButtonUtils.isFastDoubleClick(position)) {
            EnglishStudyModelCourseListBean englishStudyModelCourseListBean = (EnglishStudyModelCourseListBean) item;
            // equals is called on yxModel, so a null model throws NullPointerException. Models
            // other than PHONOGRAM and SITDIA are ignored. Both branches pass productId as the
            // "id" extra.
            if (englishStudyModelCourseListBean.getYxModel().equals("PHONOGRAM")) {
                Intent intent_video = new Intent(getActivity(), EnglishSpokenPhonogramActivity.class);
                intent_video.putExtra("id", englishStudyModelCourseListBean.getProductId());
                startActivity(intent_video);
                setActivityInAnim();
            } else if (englishStudyModelCourseListBean.getYxModel().equals("SITDIA")) {
                Intent intent_word = new Intent(getActivity(), EnglishSpokenSitDiaListActivity.class);
                intent_word.putExtra("id", englishStudyModelCourseListBean.getProductId());
                startActivity(intent_word);
                setActivityInAnim();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering here stops messages from reaching a fragment whose views have already been
        // unbound.
        EventBus.getDefault().unregister(this);
    }
}
