/*
 * Lists the user comments for one item. The "id" argument is read in onViewCreated, added to
 * pageFiled on each load and sent to idiomUserComment. A successful response goes to
 * onLoadSuccess, and error code 1 goes to noLogin. The fragment also implements
 * EditCancelListener, so a comments dialog shown as its child can report "refresh" after a
 * successful post, which calls loadData(true). The host must be a CYDKJoinInDetailActivity,
 * because loadData casts to it to reach Retrofit.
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
import com.sylelin.cloudlearn.activity.cydk.CYDKJoinInDetailActivity;
import com.sylelin.cloudlearn.adapter.RecycleCYDKJoinInChildAdapter;
import com.sylelin.cloudlearn.apis.CYDKApiService;
import com.sylelin.cloudlearn.beans.structure.UserCommentListStructure;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYDKJoinInDetailMoreFragment extends BaseListFragment implements RecycleCYDKJoinInChildAdapter.CYDKJoinInChildClickListener, CYDKCommentsDialogFragment.EditCancelListener {
    /**
     * Set in initView from the arguments; if loadData runs before that, "id" is sent as null.
     */
    private String mId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setAdapter();
        return inflater.inflate(R.layout.fragment_cydkjoin_in_detail_more,container,false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps on empty areas do not pass through to views
        // beneath this fragment.
        view.setClickable(true);
        initView();
    }

    private void initView() {
        mId=getArguments().getString("id");
    }

    @Override
    public void loadData(final boolean refresh) {
        // put replaces the previous "id" entry, so repeated loads never pile up keys in pageFiled.
        pageFiled.put("id",mId);
        ((CYDKJoinInDetailActivity)(getActivity())).getAppComponent().getRetrofit().create(CYDKApiService.class)
                .idiomUserComment(pageFiled).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserCommentListStructure>(getActivity(),false){
                    @Override
                    public void onSuccess(UserCommentListStructure userCommentListStructure) {
                        if(userCommentListStructure.getSuccess()){
                            // A null rows list gives a total of 0 and is still passed to
                            // onLoadSuccess as null; 15 rows give a total of 15.
                            if (userCommentListStructure.getRows()!=null){
                                total = userCommentListStructure.getRows().size();
                            }else {
                                total=0;
                            }
                            onLoadSuccess(userCommentListStructure.getRows(),refresh,total);
                        }else {
                            if(userCommentListStructure.getErrorCode()==1){
                                noLogin(userCommentListStructure.getKill());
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
        // The adapter gets this fragment as its CYDKJoinInChildClickListener, and both click
        // callbacks here are empty.
        adapter=new RecycleCYDKJoinInChildAdapter(getActivity(),new ArrayList(), this);

    }

    @Override
    public void editCancelComplete(String cancle, String content) {
        // Only the "refresh" tag reloads; null or any other tag is ignored. The reload passes
        // refresh=true to loadData.
        if (cancle!=null&&cancle.equals("refresh")){
            loadData(true);
        }
    }

    @Override
    public void onChildItemClick(Object data, int postion) {

    }
}
