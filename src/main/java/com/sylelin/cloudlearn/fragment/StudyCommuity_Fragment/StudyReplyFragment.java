/*
 * Lists replies fetched from the community API's reply list, paged through BaseListFragment;
 * tapping one opens the detail screen for its note id. loadData requests the pageFiled page on an
 * IO thread, delivers rows and total to onLoadSuccess on the main thread, and sends error code 1
 * to noLogin. The host must be a StudyPostActivity, which supplies Retrofit. The fragment passes
 * itself to the adapter three times, but only onItemDetail acts; child and reply clicks do
 * nothing.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.study_community.StudyPostActivity;
import com.sylelin.cloudlearn.activity.study_community.StudyPostDetailActivity;
import com.sylelin.cloudlearn.adapter.RecycleStudyReplyAdapter;
import com.sylelin.cloudlearn.adapter.ReplyChildAdapter;
import com.sylelin.cloudlearn.apis.CommunityApiServices;
import com.sylelin.cloudlearn.beans.StudyReplyBean;
import com.sylelin.cloudlearn.beans.structure.StudyReplyListStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyReplyFragment extends BaseListFragment implements RecycleStudyReplyAdapter.ReplyItemClickListener, ReplyChildAdapter.ReplyNoteClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is created before inflating and is replaced whenever the view is recreated.
        setAdapter();
        return inflater.inflate(R.layout.fragment_reply, container, false);
    }

    @Override
    public void loadData(final boolean isRefresh) {
        ((StudyPostActivity) getActivity()).getAppComponent()
                .getRetrofit().create(CommunityApiServices.class)
                .getReplyList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<StudyReplyListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(StudyReplyListStructure structure) {
                        if (structure.getSuccess()) {
                            // total and records both take the server's total count for
                            // onLoadSuccess.
                            total = structure.getTotal();
                            records = total;
                            onLoadSuccess(structure.getRows(), isRefresh, records);
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                });
    }


    @Override
    public void onChildItemClick(Object object) {
    }

    @Override
    public void setAdapter() {
        // Starts empty; the fragment fills all three listener arguments, covering both interfaces
        // it implements.
        adapter = new RecycleStudyReplyAdapter(getActivity(), new ArrayList<>(), 1, this, this, this);
    }

    @Override
    public void onItemDetail(Object object, int position) {
        StudyReplyBean bean = (StudyReplyBean) object;
        // A fast repeat tap on the same position returns early, so the detail screen opens once.
        if (ButtonUtils.isFastDoubleClick(position)) {
            return;
        }
        Intent intent = new Intent(getActivity(), StudyPostDetailActivity.class);
        // The detail screen gets the reply's note id under "id".
        intent.putExtra("id", bean.getNoteId());
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void onItemReplyClick(Object object, int position) {
    }
}
