/*
 * Shows a paged list of compositions with status 0 for one class, taking the class id from the
 * fragment arguments. loadData puts the status and classId into the inherited paging map and
 * fetches through ClassApiService. On success it hands the rows and count to the base list; error
 * code 1 goes to noLogin instead. A tapped row opens CompositionActivity with that composition's
 * id.
 */
package com.sylelin.cloudlearn.fragment.my_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.my_class.CompositionActivity;
import com.sylelin.cloudlearn.activity.my_class.MainClassActivity;
import com.sylelin.cloudlearn.adapter.OperationListAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.CompositionList;
import com.sylelin.cloudlearn.beans.structure.CompositionListStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompositionChildFalseFragment extends BaseListFragment implements OperationListAdapter.MyItemClickListener {
    private String mClassId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setAdapter();
        View v=inflater.inflate(R.layout.fragment_composition_child_false,container,false);
        return v;
    }

    @Override
    public void onViewCreated(View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Requires an arguments Bundle; a missing "classId" key leaves mClassId null, and loadData
        // sends whatever value is held here.
        mClassId=bundle.getString("classId");
    }

    @Override
    public void loadData(final boolean refresh) {
        // Rewrites the same two keys on each call, so repeated loads never pile up different
        // status or class values in the paging map.
        pageFiled.put("status",0);
        pageFiled.put("classId",mClassId);
        ((MainClassActivity)getActivity()).getAppComponent().getRetrofit()
                .create(ClassApiService.class)
                .getCompositionList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CompositionListStructure>(getActivity(),false) {
                    // Delivered on the main thread because of observeOn, while the request itself
                    // runs on an io thread. The host activity must be a MainClassActivity for the
                    // Retrofit lookup above to cast.
                    @Override
                    public void onSuccess(CompositionListStructure compositionListStructure) {
                        if(compositionListStructure.getSuccess()){
                            // total mirrors the server's count for the base list's paging. A
                            // failure with any error code other than 1 is ignored and leaves the
                            // list as it was.
                            total=compositionListStructure.getCount();
                            onLoadSuccess(compositionListStructure.getRows(),refresh,compositionListStructure.getCount());
                        }else {
                            if (compositionListStructure.getErrorCode()==1){
                                noLogin(compositionListStructure.getKill());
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
        adapter = new OperationListAdapter(this.getActivity(), new ArrayList<>(), 0, this,this,"TODO");
    }

    @Override
    public void onItemClick(Object item, int position) {
        CompositionList tp=(CompositionList) item;
        // A tap that the helper reports as a fast repeat for this position is dropped, so one row
        // cannot open two activities.
        if (!ButtonUtils.isFastDoubleClick(position)){
        Intent intent = new Intent(getActivity(),CompositionActivity.class);
        intent.putExtra("id", tp.getId());
        startActivity(intent);
        setActivityInAnim();
    }
    }
}
