/*
 * Shows the main list of brand teaching-aid items and reloads it when a subject filter arrives
 * over EventBus. The fragment registers for events in onCreateView and unregisters in
 * onDestroyView. A PPJF_KM_SELECT_ID message rewrites the model entry of the shared pageFiled
 * query, sets page to 0 and calls loadData with refresh true. Replies come back on the main thread
 * and go to onLoadSuccess. A tapped item opens TongBuJiaoCaiDataActivity with its id, and the host
 * activity must be PingPaiJiaoFuActivity.
 */
package com.sylelin.cloudlearn.fragment.pinpaijiaofu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.PingPaiJiaoFuActivity;
import com.sylelin.cloudlearn.activity.select_lesson.TongBuJiaoCaiDataActivity;
import com.sylelin.cloudlearn.adapter.WKTListAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.HotLearnPlantBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.PPJFKeMuSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.HotLearnPlantBeanStructure;
import com.sylelin.cloudlearn.common.EventBusCode;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 品牌教辅模块
 */
public class PinPaiJiaoFuMainFragment extends BaseListFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setAdapter();
        return inflater.inflate(R.layout.fragment_pin_pai_jiao_fu_main, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //接收传值方法(eventbus)-----科目筛选
    public void onShowMessageEvent(PPJFKeMuSelectEventMessage eventMessage) {
        // This message type also carries the PPJF_KM_SELECT_PW code that the selection panel
        // listens for, and that code is ignored here.
        if (eventMessage.getEventCode() == EventBusCode.PPJF_KM_SELECT_ID) {
            if (!TextUtils.isEmpty(eventMessage.getModels())) {
                pageFiled.put("model", eventMessage.getModels());
            } else {
                // An empty models value removes the filter from the query instead of sending an
                // empty model parameter.
                pageFiled.remove("model");
            }
            // Page goes back to 0 so the filtered list is fetched again from its first page.
            pageFiled.put("page", 0);
            loadData(true);
        }
    }

    @Override
    public void loadData(final boolean refresh) {
        ((PingPaiJiaoFuActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getPPJFList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HotLearnPlantBeanStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(HotLearnPlantBeanStructure hotLearnPlantBeanStructure) {
                        if (hotLearnPlantBeanStructure.getSuccess()) {
                            // Here records counts the rows in this reply, so 12 rows give records
                            // 12. The list fragment uses the server total instead.
                            records = hotLearnPlantBeanStructure.getRows().size();
                            total = hotLearnPlantBeanStructure.getRows().size();
                            onLoadSuccess(hotLearnPlantBeanStructure.getRows(), refresh, records);
                        } else if (hotLearnPlantBeanStructure.getErrorCode() == 1) {
                            noLogin(hotLearnPlantBeanStructure.getKill());
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object object) {
        HotLearnPlantBean hotLearnPlantBean = (HotLearnPlantBean) object;
        Intent intent = new Intent(getActivity(), TongBuJiaoCaiDataActivity.class);
        intent.putExtra("id", hotLearnPlantBean.getId());
        startActivity(intent);
        ((PingPaiJiaoFuActivity)getActivity()).setActivityInAnim();
    }

    @Override
    public void setAdapter() {
        adapter = new WKTListAdapter<>(getActivity(), new ArrayList<>(),
                0, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView, so a recreated view does not subscribe the
        // same instance twice. EventBus rejects a second registration.
        EventBus.getDefault().unregister(this);
    }

}
