/*
 * Loads ranking rows through CYDKApiService.idiomRankToday into the list inherited from
 * BaseListFragment, and fills the rank summary texts of the hosting CYDKRankActivity. setAdapter
 * runs from onCreateView. loadData requests with pageFiled; on success it sets the today and
 * overall rank texts and passes the rows to onLoadSuccess, while error code 1 goes to noLogin. The
 * host must be a CYDKRankActivity, because both the API client and the text setters come from it.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.cydk.CYDKRankActivity;
import com.sylelin.cloudlearn.adapter.RecyclerCYDKRankListAdapter;
import com.sylelin.cloudlearn.apis.CYDKApiService;
import com.sylelin.cloudlearn.beans.JRDKRankBeanListStructure;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 在线打卡排行榜
 */
public class TodayRankFragment extends BaseListFragment{


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setAdapter();
        View inflate = inflater.inflate(R.layout.fragment_today_rank, container, false);
        return inflate;
    }

    @Override
    public void loadData(final boolean refresh) {
        //在线打卡排行榜---数据
        ((CYDKRankActivity)getActivity()).getAppComponent().getRetrofit().create(CYDKApiService.class)
                .idiomRankToday(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JRDKRankBeanListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(JRDKRankBeanListStructure jrdkRankBeanListStructure) {
                        if (jrdkRankBeanListStructure.getSuccess()) {

                            //todayFlag 0否   1是
                            //设置今日排名
                            if (jrdkRankBeanListStructure.getTodayFlag()==0) {
                                ((CYDKRankActivity)getActivity()).setTvCydkRankToday("今日排名：今日未打过卡");
                            }else {
                                ((CYDKRankActivity)getActivity()).setTvCydkRankToday("今日排名：第"+jrdkRankBeanListStructure.getToday()+"名");
                            }

                            //设置总排名
                            if (jrdkRankBeanListStructure.getAllFlag()==0) {
                                ((CYDKRankActivity)getActivity()).setTvCydkRankAll("总排行榜：未打过卡");
                            }else if (jrdkRankBeanListStructure.getAll()==0){
                                ((CYDKRankActivity)getActivity()).setTvCydkRankAll("总排行榜：请先完成今日打卡");
                            }else {
                                ((CYDKRankActivity)getActivity()).setTvCydkRankAll("总排行榜：第"+jrdkRankBeanListStructure.getAll()+"名");
                            }

                            //加载数据
                            total = jrdkRankBeanListStructure.getRows().size();
                            onLoadSuccess(jrdkRankBeanListStructure.getRows(),refresh,
                                    jrdkRankBeanListStructure.getRows().size());
                        }else if (jrdkRankBeanListStructure.getErrorCode()==1) {
                            noLogin(jrdkRankBeanListStructure.getKill());
                        }
                    }
                });
    }





    @Override
    public void onChildItemClick(Object item) {

    }

    @Override
    public void setAdapter() {
        // The adapter starts with an empty ArrayList.
        adapter = new RecyclerCYDKRankListAdapter(getActivity(),new ArrayList<>(),0,this,"today");
    }

}
