/*
 * Shows the full ranking list by requesting rows from CYDKApiService.idiomRankAll and passing them
 * into the inherited list handling of BaseListFragment. loadData runs the request on the IO
 * scheduler and delivers the result on the main thread. A successful response goes to
 * onLoadSuccess, and a failure with error code 1 goes to noLogin.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.os.Bundle;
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

public class AllRankFragment extends BaseListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is rebuilt each time the view is created, so any earlier adapter instance is
        // replaced.
        setAdapter();
        return inflater.inflate(R.layout.fragment_all_rank,container,false);
    }

    @Override
    public void loadData(final boolean refresh) {
        ((CYDKRankActivity)(getActivity())).getAppComponent().getRetrofit().create(CYDKApiService.class)
                .idiomRankAll(pageFiled).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JRDKRankBeanListStructure>(getActivity(),false){
                    @Override
                    public void onSuccess(JRDKRankBeanListStructure jrdkRankBeanListStructure) {
                        if(jrdkRankBeanListStructure.getSuccess()){
                            // total counts only the rows in this response, so a page of 20 rows
                            // gives a total of 20.
                            total = jrdkRankBeanListStructure.getRows().size();
                            onLoadSuccess(jrdkRankBeanListStructure.getRows(),refresh,jrdkRankBeanListStructure.getRows().size());
                        }else {
                            // Only error code 1 gets handling; any other failure leaves the list
                            // as it was.
                            if(jrdkRankBeanListStructure.getErrorCode()==1){
                                noLogin(jrdkRankBeanListStructure.getKill());
                            }
                        }
                    }
                });
    }



    @Override
    public void onChildItemClick(Object data) {

    }

    @Override
    public void setAdapter() {
        // The adapter starts on an empty list and receives this fragment and the "all" tag.
        adapter=new RecyclerCYDKRankListAdapter(getActivity(),new ArrayList(),0,this,"all");
    }
}
