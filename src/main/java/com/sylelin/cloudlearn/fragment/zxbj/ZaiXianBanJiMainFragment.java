/*
 * Lists classes page by page from the class service, filtered by subject and grade. Filters arrive
 * as event-bus messages on the main thread. A matching message rewrites the subject and grade keys
 * in the shared request map pageFiled, resets page to 0 and reloads with refresh set. The fragment
 * registers with the bus in onCreateView and unregisters in onDestroyView, so it receives filter
 * events only while its view exists. Tapping a class opens ZaiXianBanJiDataActivity with that
 * class's id.
 */
package com.sylelin.cloudlearn.fragment.zxbj;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.ZaiXianBanJiActivity;
import com.sylelin.cloudlearn.activity.select_lesson.ZaiXianBanJiDataActivity;
import com.sylelin.cloudlearn.adapter.ZXBJListAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.ClassListBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.ZaiXianBanJiSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.ClassListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZaiXianBanJiMainFragment extends BaseListFragment implements View.OnClickListener{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pairs with unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        setAdapter();
        return inflater.inflate(R.layout.fragment_gong_kai_ke_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ZaiXianBanJiSelectEventMessage eventMessage) {
        // Messages with any other event code are ignored.
        if (eventMessage.getEventCode() == EventBusCode.ZXBJ_KM_SELECT_ID) {
            // An empty or null id removes the key, so the request goes out without that filter;
            // for example, subject "3" with an empty grade leaves only subject=3 in pageFiled.
            if (!TextUtils.isEmpty(eventMessage.getSubjectId())) {
                pageFiled.put("subject", eventMessage.getSubjectId());
            } else {
                pageFiled.remove("subject");
            }
            if (!TextUtils.isEmpty(eventMessage.getGradeId())) {
                pageFiled.put("grade", eventMessage.getGradeId());
            } else {
                pageFiled.remove("grade");
            }
            // Paging restarts at 0, so the refreshed list begins from the first page.
            pageFiled.put("page",0);
            loadData(true);
        }
    }

    private void setListener() {

    }
    @Override
    public void loadData(final boolean refresh) {
        // The cast requires a ZaiXianBanJiActivity host; pageFiled carries the current page and
        // any filters.
        final Observable<ClassListStructure> lessonObservable = ((ZaiXianBanJiActivity) getActivity()).getAppComponent().getRetrofit().create(ClassApiService.class).getClassListData(pageFiled);

        lessonObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ClassListStructure classGradeBeen) {
                        if (classGradeBeen.getSuccess()) {
                            // records and total both take the server's class total, not the number
                            // of rows in this page.
                            records = classGradeBeen.getClassTotal();
                            total = classGradeBeen.getClassTotal();
                            onLoadSuccess(classGradeBeen.getClassRows(), refresh, records);
                        } else {
                            // Only error code 1 triggers noLogin with the kill value; other
                            // failures are ignored.
                            if (classGradeBeen.getErrorCode() == 1)
                                noLogin(classGradeBeen.getKill());
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object data) {
        // Items must be ClassListBean instances; any other type throws ClassCastException.
        ClassListBean classGradeBean = (ClassListBean) data;
        Intent intent = new Intent(getActivity(), ZaiXianBanJiDataActivity.class);
        intent.putExtra("id", classGradeBean.getId());
        // The host's entry animation is applied after the new activity has been started.
        startActivity(intent);
        ((ZaiXianBanJiActivity) getActivity()).setActivityInAnim();

    }

    @Override
    public void setAdapter() {
        adapter = new ZXBJListAdapter<>(getActivity(), new ArrayList<>(), 0, this);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops filter events from reaching a fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }
}
