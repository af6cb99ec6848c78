/*
 * Shows a two-column grid of shared brand teaching-aid entries and opens a detail screen for the
 * tapped entry. onCreateView sets the grid span and the adapter before inflating the layout.
 * loadData sends the shared pageFiled query map on an IO thread and passes the returned rows to
 * onLoadSuccess on the main thread. onChildItemClick starts PingPaiJiaoFuActivity with the entry's
 * models. The host must be PingPaiJiaoFuListActivity, because both methods cast getActivity to it.
 */
package com.sylelin.cloudlearn.fragment.pinpaijiaofu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseGridListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.PingPaiJiaoFuActivity;
import com.sylelin.cloudlearn.activity.select_lesson.PingPaiJiaoFuListActivity;
import com.sylelin.cloudlearn.adapter.PPJFGridListAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.PinPaiJiaoFuList;
import com.sylelin.cloudlearn.beans.structure.PinPaiJiaoFuListStructure;

import java.io.Serializable;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 品牌教辅模块-------更多共享教辅模块
 */
public class PinPaiJiaoFuListFragment extends BaseGridListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Column count kept by the base grid class, assigned before setAdapter builds the adapter.
        spanCount = 2;
        setAdapter();
        return inflater.inflate(R.layout.fragment_pin_pai_jiao_fu_list, container, false);
    }

    @Override
    public void loadData(final boolean refresh) {
        ((PingPaiJiaoFuListActivity)getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getPinPaiJiaoFuList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PinPaiJiaoFuListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(PinPaiJiaoFuListStructure pinPaiJiaoFuListStructure) {
                        // A reply whose success flag is false is dropped without any message, and
                        // the list stays as it was.
                        if (pinPaiJiaoFuListStructure.getSuccess()) {
                            records = pinPaiJiaoFuListStructure.getTotal();
                            total = pinPaiJiaoFuListStructure.getTotal();
                            // records carries the server's total count, not the number of rows in
                            // this page.
                            onLoadSuccess(pinPaiJiaoFuListStructure.getRows(), refresh, records);
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object object) {
        PinPaiJiaoFuList pinPaiJiaoFuListStructure = (PinPaiJiaoFuList) object;
        Intent intent = new Intent(getActivity(), PingPaiJiaoFuActivity.class);
        // The models value crosses to the next activity as a Serializable extra under the key
        // models, so its runtime type must be Serializable or this cast throws.
        intent.putExtra("models", (Serializable) pinPaiJiaoFuListStructure.getModels());
        startActivity(intent);
        ((PingPaiJiaoFuListActivity)getActivity()).setActivityInAnim();
    }

    @Override
    public void setAdapter() {
        adapter = new PPJFGridListAdapter<>(getActivity(),
                new ArrayList<>(), 1, this);
    }

}
