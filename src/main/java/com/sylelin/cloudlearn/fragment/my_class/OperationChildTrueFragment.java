/*
 * Serves as the second page of the homework pager: it lists a class's work items with status
 * "DONE" and opens CeShiAnswerDetailActivity for the tapped one. Only the classId argument is
 * read, in onViewCreated. loadData sends the id with the status through getClassWorkList on an io
 * thread. The main-thread handler then passes the rows and count to onLoadSuccess, or routes error
 * code 1 to noLogin.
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
import com.sylelin.cloudlearn.activity.ceshi.CeShiAnswerDetailActivity;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.adapter.OperationListAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.ClassWorkBean;
import com.sylelin.cloudlearn.beans.structure.ClassWordListStructure;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OperationChildTrueFragment extends BaseListFragment
        implements OperationListAdapter.MyItemClickListener{

    /**
     * Copied from the "classId" argument in initView and sent on every load.
     */
    private String mClassId;
    private String mName;
    private String mclName;
    private String mPic;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_operation_detail, and the empty adapter is created right after.
        View view = inflater.inflate(R.layout.fragment_operation_detail, container, false);
        setAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The arguments come from OperationFragment, which gives the same bundle to both pages;
        // without a bundle this line throws NullPointerException.
        mClassId = getArguments().getString("classId");
    }

    @Override
    public void loadData(final boolean isRefresh) {
        // Written on every call, so refreshes and later pages alike carry the class id.
        pageFiled.put("classId", mClassId);//班级id
        // "DONE" must match the status given to the adapter in setAdapter.
        pageFiled.put("status", "DONE");

        ((BaseActivity) getActivity()).getAppComponent().getRetrofit()
                .create(ClassApiService.class).getClassWorkList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassWordListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ClassWordListStructure structure) {
                        if (structure.getSuccess()) {
                            // The response count sets total and is also passed to onLoadSuccess;
                            // the rows are passed on unchanged.
                            total = structure.getCount();
                            onLoadSuccess(structure.getRows(), isRefresh, structure.getCount());

                        } else if (structure.getErrorCode() == 1) {
                            // Only error code 1 is handled; other unsuccessful responses leave the
                            // list as it was.
                            noLogin(structure.getKill());
                        }
                    }
                });

    }

    @Override
    public void onChildItemClick(Object mItem) {
    }

    @Override
    public void setAdapter() {
        // Starts from an empty list with this fragment as both callbacks; onChildItemClick does
        // nothing.
        adapter = new OperationListAdapter<>(getActivity(), new ArrayList<>(), 0, this,this,"DONE");
    }

    @Override
    public void onItemClick(Object mItem, int pos) {
        ClassWorkBean bean = (ClassWorkBean) mItem;
        Intent intent=new Intent(getActivity(), CeShiAnswerDetailActivity.class);
        intent.putExtra("trainId",bean.getId());
        intent.putExtra("type","jiexi");
        startActivity(intent);
        setActivityInAnim();
    }
}
