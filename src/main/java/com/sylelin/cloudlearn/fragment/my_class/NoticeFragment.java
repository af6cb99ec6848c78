/*
 * Lists the notices for one class, paging through the class API and opening a detail screen on
 * tap. The class id and class name come from fragment arguments read in onViewCreated. loadData
 * sends the id with the page fields, copies the class name into each returned row, and passes the
 * rows with the server total to onLoadSuccess. A response with error code 1 goes to noLogin
 * instead, and other unsuccessful responses add nothing.
 */
package com.sylelin.cloudlearn.fragment.my_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.activity.my_class.NoticeDetailActivity;
import com.sylelin.cloudlearn.adapter.ClassNoticeListAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.ClassNoticeList;
import com.sylelin.cloudlearn.beans.structure.NoticeListStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeFragment extends BaseListFragment implements ClassNoticeListAdapter.NoticeItemClickListener {

    /**
     * Comes from the "classId" argument and stays null until initView runs in onViewCreated.
     */
    private String mClassId;
    /**
     * Comes from the "mclName" argument and is copied onto each notice row in loadData.
     */
    private String mClName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        ButterKnife.bind(this, view);
        // The adapter is created each time a view is created, and it starts from an empty list.
        setAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // getArguments() must be non-null here, or this line throws NullPointerException; a
        // missing key just yields null.
        mClName = getArguments().getString("mclName");
        mClassId = getArguments().getString("classId");
    }

    @Override
    public void loadData(final boolean isRefresh) {
        // classId is written into the page field map on every load, so refreshes and next-page
        // requests both send it. The host is BanJiNoticeActivity or MainClassActivity. The request runs on the io scheduler and the result is
        // handled on the main thread.
        pageFiled.put("classId", mClassId);

        ((BaseActivity) getActivity()).getAppComponent().getRetrofit()
                .create(ClassApiService.class).getNoticeList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NoticeListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(NoticeListStructure structure) {
                        if (structure.getSuccess()) {
                            // Both counters take getTotal(), and records is then passed to
                            // onLoadSuccess as the overall count.
                            records = structure.getTotal();
                            total = structure.getTotal();
                            List<ClassNoticeList> list = new ArrayList<>();
                            List<ClassNoticeList> rows = structure.getRows();
                            // Example: with mClName "Class 2" and three rows, all three get
                            // className "Class 2" and are passed on in server order.
                            for (ClassNoticeList classNoticeList : rows) {
                                classNoticeList.setClassName(mClName);
                                list.add(classNoticeList);
                            }
                            onLoadSuccess(list, isRefresh, records);
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    @Override
    public void onItemClick(Object mItem, int pos) {
        //判断是否点击过快
        if (!ButtonUtils.isFastDoubleClick()) {
            ClassNoticeList bean = (ClassNoticeList) mItem;
            Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
            // Only the notice id is passed to NoticeDetailActivity, under the key "id".
            intent.putExtra("id", bean.getId());
            startActivity(intent);
            setActivityInAnim();
        }
    }

    @Override
    public void onChildItemClick(Object mItem) {
    }

    @Override
    public void setAdapter() {
        adapter = new ClassNoticeListAdapter(getActivity(), new ArrayList<>(), 0, this, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
