package com.sylelin.cloudlearn.fragment.huodong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.activity_area.HuoDongZhuanTiActivity;
import com.sylelin.cloudlearn.adapter.HuoDongZhuanTiAdapter;
import com.sylelin.cloudlearn.apis.HuoDongApiService;
import com.sylelin.cloudlearn.beans.eventmessagebean.HDKeMuSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.HuoDongListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 活动专题列表：分页加载活动，HuoDongZhuanTiActivity 的科目标签经 EventBus 切换科目筛选。
 */
public class HuoDongMainFragment extends BaseListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so subject events arrive only while
        // the view exists.
        EventBus.getDefault().register(this);
        setAdapter();
        return inflater.inflate(R.layout.fragment_huodong_main, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //科目筛选
    public void onShowMessageEvent(HDKeMuSelectEventMessage eventMessage) {
        // 28 is the code HuoDongZhuanTiActivity posts when a subject tab is tapped.
        if (eventMessage.getEventCode() == EventBusCode.HD_KM_SELECT_ID) {
            // The "全部" tab has no id: the filter is removed, so every subject is listed.
            if (!TextUtils.isEmpty(eventMessage.getSubjectId())) {
                pageFiled.put("subject", eventMessage.getSubjectId());
            } else {
                pageFiled.remove("subject");
            }
            // A new filter restarts paging and replaces the rows.
            currentPage = 0;
            pageFiled.put("page", 0);
            loadData(true);
        }
    }

    @Override
    public void loadData(final boolean refresh) {
        ((HuoDongZhuanTiActivity) getActivity()).getAppComponent().getRetrofit().create(HuoDongApiService.class)
                .getActivityList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HuoDongListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(HuoDongListStructure structure) {
                        if (structure.getSuccess()) {
                            // The response has no server total, so the counters are the size of
                            // the returned page.
                            int size = structure.getRows() == null ? 0 : structure.getRows().size();
                            records = size;
                            total = size;
                            onLoadSuccess(structure.getRows(), refresh, records);
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                            onLoadFail(refresh, structure.getErrorCode());
                        }
                    }
                });
    }

    /**
     * An activity row carries no id or link (HuoDongList has name, picture, dates and the sign-up
     * flag only), so a tap opens nothing; the row itself shows everything there is.
     */
    @Override
    public void onChildItemClick(Object object) {
    }

    @Override
    public void setAdapter() {
        adapter = new HuoDongZhuanTiAdapter<>(getActivity(), new ArrayList<>(), 0, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
