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
import com.sylelin.cloudlearn.activity.ceshi.CeShiMainActivity;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.adapter.OperationListAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.ClassWorkBean;
import com.sylelin.cloudlearn.beans.structure.ClassWordListStructure;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OperationChildFalseFragment extends BaseListFragment implements OperationListAdapter.MyItemClickListener{
    /**
     * Set from the "classId" argument in initView and sent with every load.
     */
    private String mClassId;
    private String mName;
    private String mclName;
    private String mPic;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is rebuilt empty each time the view is created, before the layout is
        // inflated.
        setAdapter();
        return inflater.inflate(R.layout.fragment_operation_child_false, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Requires arguments to be set, as OperationFragment does; without them getArguments()
        // returns null and this line throws.
        mClassId = getArguments().getString("classId");
        mName = getArguments().getString("mName");
        mclName = getArguments().getString("mclName");
        mPic = getArguments().getString("mPic");
    }

    @Override
    public void loadData(final boolean isRefresh) {
        pageFiled.put("classId", mClassId);//班级id
        pageFiled.put("status", "TODO");

        ((BaseActivity) getActivity()).getAppComponent().getRetrofit()
                .create(ClassApiService.class).getClassWorkList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassWordListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ClassWordListStructure structure) {
                        if (structure.getSuccess()) {
                            // total and the count passed to onLoadSuccess are the same getCount()
                            // value; the rows are passed on unchanged.
                            total = structure.getCount();
                            onLoadSuccess(structure.getRows(), isRefresh, structure.getCount());

                        } else if (structure.getErrorCode() == 1) {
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
        adapter = new OperationListAdapter<>(getActivity(), new ArrayList<>(), 0, this,this,"TODO");
    }

    @Override
    public void onItemClick(Object mItem, int pos) {
        // The cast holds only while the adapter's items are the ClassWorkBean rows returned by
        // getClassWorkList.
        ClassWorkBean bean = (ClassWorkBean) mItem;
        Intent intent=new Intent(getActivity(), CeShiMainActivity.class);
        // The opened screen receives type "zuoye" and the item id under the key "id".
        intent.putExtra("type","zuoye");
        intent.putExtra("id",bean.getId());
        startActivity(intent);
        setActivityInAnim();
    }
}
