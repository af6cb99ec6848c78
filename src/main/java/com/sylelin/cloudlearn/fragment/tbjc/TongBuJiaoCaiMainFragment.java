/*
 * Shows a two-column grid of textbook entries fetched from LessonApiService.getTBJCList, filtered
 * by the inherited pageFiled query map. The fragment listens on the default EventBus between
 * onCreateView and onDestroyView. When a subject-selection message with TBJC_KM_SELECT_ID arrives,
 * it rewrites the subject, grade and bookVersion keys, resets the page to 0 and reloads. Responses
 * are handled on the main thread and passed to onLoadSuccess along with the reported total.
 * Tapping an item opens TongBuJiaoCaiDataActivity with that item's id. The host must be a
 * TongBuJiaoCaiActivity, because loadData and onChildItemClick cast getActivity() to it.
 */
package com.sylelin.cloudlearn.fragment.tbjc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseGridListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.TongBuJiaoCaiActivity;
import com.sylelin.cloudlearn.activity.select_lesson.TongBuJiaoCaiDataActivity;
import com.sylelin.cloudlearn.adapter.TBJCListAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.XueXiJiHuaBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.TBJCKeMuSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.TongBuJiaoCaiListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 同步教材作品列表界面
 */

public class TongBuJiaoCaiMainFragment extends BaseGridListFragment {

    // 科目ID
    private String mSubject;
    // 年级ID
    private String mGrade;
    // 版本ID
    private String mBookVersion;

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered on every view creation and unregistered in onDestroyView, so filter events
        // are only received while a view exists.
        EventBus.getDefault().register(this);
        // The column count is set before setAdapter and before the layout is inflated in this same
        // call.
        spanCount = 2;
        setAdapter();
        return inflater.inflate(R.layout.fragment_tong_bu_jiao_cai_main, container, false);
    }

    /**
     * 接收同步教材主页顶部选择结果
     *
     * @param tbjcKeMuSelectEventMessage TBJCKeMuSelectEventMessage
     *                                   <p>
     *                                   code == 24
     *                                   科目选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(TBJCKeMuSelectEventMessage tbjcKeMuSelectEventMessage) {
        // Only TBJC_KM_SELECT_ID is acted on, which is the code the select panel posts when its
        // confirm button is pressed; every other code is ignored.
        switch (tbjcKeMuSelectEventMessage.getEventCode()) {
            case EventBusCode.TBJC_KM_SELECT_ID:
                // 更新科目id
                if (TextUtils.isEmpty(tbjcKeMuSelectEventMessage.getSubjectId()) || "0".equals(tbjcKeMuSelectEventMessage.getSubjectId())) {
                    pageFiled.remove("subject");
                } else {
                    pageFiled.put("subject", tbjcKeMuSelectEventMessage.getSubjectId());
                }
                // 更新年级ID
                if (!TextUtils.isEmpty(tbjcKeMuSelectEventMessage.getGradeId())) {
                    pageFiled.put("grade", tbjcKeMuSelectEventMessage.getGradeId());
                } else {
                    pageFiled.remove("grade");
                }
                // 更新版本ID
                if (!TextUtils.isEmpty(tbjcKeMuSelectEventMessage.getBookVersionId())) {
                    pageFiled.put("bookVersion", tbjcKeMuSelectEventMessage.getBookVersionId());
                } else {
                    pageFiled.remove("bookVersion");
                }
                // A changed filter must start again from the first page; loadData(true) then tells
                // onLoadSuccess to replace the rows rather than append.
                pageFiled.put("page", 0);
                // 重新请求数据
                loadData(true);
                break;
            default:
                break;
        }
    }

    /**
     * 请求作品
     *
     * @param refresh boolean
     */
    @Override
    public void loadData(final boolean refresh) {
        ((TongBuJiaoCaiActivity) getActivity()).getAppComponent().getRetrofit()
                .create(LessonApiService.class)
                .getTBJCList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TongBuJiaoCaiListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(TongBuJiaoCaiListStructure tongBuJiaoCaiListStructure) {
                        // When the server reports failure, nothing is updated and the current rows
                        // stay on screen.
                        if (tongBuJiaoCaiListStructure.getSuccess()) {
                            // records and total are both taken from getTotal.
                            records = tongBuJiaoCaiListStructure.getTotal();
                            total = tongBuJiaoCaiListStructure.getTotal();
                            onLoadSuccess(tongBuJiaoCaiListStructure.getRows(), refresh, records);
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object item) {
        // The cast assumes every adapter row is a XueXiJiHuaBean; any other row type throws
        // ClassCastException here.
        XueXiJiHuaBean xueXiJiHuaBean = (XueXiJiHuaBean) item;
        Intent intent = new Intent(getActivity(), TongBuJiaoCaiDataActivity.class);
        intent.putExtra("id", xueXiJiHuaBean.getId());
        startActivity(intent);
        ((TongBuJiaoCaiActivity) (getActivity())).setActivityInAnim();
    }

    @Override
    public void setAdapter() {
        // The adapter starts with an empty list and is filled only through onLoadSuccess.
        adapter = new TBJCListAdapter<>(getActivity(), new ArrayList<>(), 0, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onCreateView, so a later view creation
        // can register again without a duplicate-registration error.
        EventBus.getDefault().unregister(this);
    }

}
