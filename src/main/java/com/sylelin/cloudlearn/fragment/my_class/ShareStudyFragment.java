/*
 * Shows a class's shared-study list and opens a detail screen for the tapped entry. onCreateView
 * creates the adapter, onViewCreated reads the class id from the arguments, and loadData sends
 * that id to the class API and hands the returned rows to the list base class. loadData needs the
 * id to have been read first. The host activity must be a BaseActivity, because the Retrofit
 * instance comes from its component.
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
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.activity.my_class.ShareStudyActivity;
import com.sylelin.cloudlearn.adapter.ShareStudyAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.ShareStudyList;
import com.sylelin.cloudlearn.beans.structure.ShareStudyListStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareStudyFragment extends BaseListFragment implements View.OnClickListener, ShareStudyAdapter.ShareStudyItemClickListener {

    /**
     * Class id from the "classId" argument. It stays null until initView runs, and a null value is
     * passed straight into the request.
     */
    private String mClessId;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_share_study, container, false);
        // The adapter is created before the view is returned, so the inherited adapter field is
        // already set when the base class works with the view.
        setAdapter();
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Throws if the fragment was created without an arguments bundle.
        mClessId = getArguments().getString("classId");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(Object item, int position) {
        // This cast holds only while the adapter delivers ShareStudyList items.
        ShareStudyList shareStudyList = (ShareStudyList) item;
        // The detail screen opens only when ButtonUtils.isFastDoubleClick returns false for this
        // position.
        if (!ButtonUtils.isFastDoubleClick(position)) {
            Intent intent = new Intent(getActivity(), ShareStudyActivity.class);
            // The whole item travels as the "bean" extra, so ShareStudyList must be Serializable
            // or Parcelable for this putExtra call to compile.
            intent.putExtra("bean", shareStudyList);
            startActivity(intent);
            setActivityInAnim();
        }
    }

    @Override
    public void onChildItemClick(Object item) {

    }

    @Override
    public void loadData(final boolean isPullToRefresh) {


        // A new service proxy is built on every load. The cast throws if the host is not a
        // BaseActivity.
        ClassApiService studyMemberService = ((BaseActivity) getActivity()).getAppComponent().getRetrofit().create(ClassApiService.class);

        Observable<ShareStudyListStructure> shareStudyList = studyMemberService.getShareStudyList(mClessId);

        // The request runs on the IO scheduler and the result is delivered on the main thread,
        // where the list may be updated.
        shareStudyList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShareStudyListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ShareStudyListStructure shareStudyListStructure) {
                        if (shareStudyListStructure.getSuccess()) {
                            // total and the count passed to onLoadSuccess both equal the number of
                            // rows. For example, 7 rows gives total 7 and a count of 7.
                            total = shareStudyListStructure.getRows().size();
                            onLoadSuccess(shareStudyListStructure.getRows(), isPullToRefresh, shareStudyListStructure.getRows().size());
                        } else if (shareStudyListStructure.getErrorCode()==1){
                            noLogin(shareStudyListStructure.getKill());
                        }
                    }

                });

    }


    @Override
    public void setAdapter() {
        // Starts from an empty list; the rows arrive later through onLoadSuccess.
        adapter = new ShareStudyAdapter(getActivity(), new ArrayList<>(), 0, this, this);

    }
}
