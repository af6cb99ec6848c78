/*
 * Lists the replies the current user has written, paged through BaseListFragment, and lets each be
 * deleted or opened on the detail screen for its note id. loadData fetches the pageFiled page on
 * an IO thread, passes rows and total to onLoadSuccess on the main thread, and routes error code 1
 * to noLogin. Both onChildItemClick and onItemDelete delete the reply by id, and a successful
 * delete reloads the list as a refresh. The host must be a StudyPostActivity, since every request
 * obtains Retrofit from it.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.study_community.StudyPostActivity;
import com.sylelin.cloudlearn.activity.study_community.StudyPostDetailActivity;
import com.sylelin.cloudlearn.adapter.RecycleStudyMyReplyAdapter;
import com.sylelin.cloudlearn.apis.CommunityApiServices;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.StudyMyReplyBean;
import com.sylelin.cloudlearn.beans.structure.StudyMyReplyListStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyMyReplyFragment extends BaseListFragment implements RecycleStudyMyReplyAdapter.MyReplyItemClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is built before inflating and is replaced each time the view is recreated.
        setAdapter();
        return inflater.inflate(R.layout.fragment_study_my_reply, container, false);
    }

    @Override
    public void loadData(final boolean isRefresh) {
        ((StudyPostActivity) getActivity()).getAppComponent()
                .getRetrofit().create(CommunityApiServices.class)
                .getMyReplyList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<StudyMyReplyListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(StudyMyReplyListStructure structure) {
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
        // A child click deletes the reply directly, skipping the base onItemDelete step that
        // onItemDelete runs first.
        StudyMyReplyBean bean = (StudyMyReplyBean) object;
        deleteItem(bean.getId());
    }

    @Override
    public void onItemDelete(Object object, int position) {
        // Base handling first, then the server delete by reply id.
        super.onItemDelete(object, position);
        StudyMyReplyBean bean = (StudyMyReplyBean) object;
        deleteItem(bean.getId());
    }

    private void deleteItem(String id) {
        ((StudyPostActivity) getActivity()).getAppComponent()
                .getRetrofit().create(CommunityApiServices.class)
                .deleteMyReplyList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_SHORT).show();
                            // Reloads as a refresh so the list is fetched again after the delete.
                            loadData(true);
                        } else {
                            if (baseBean.getErrorCode() == 1) {
                                noLogin(baseBean.getKill());
                            }
                        }
                    }
                });
    }

    @Override
    public void setAdapter() {
        // Starts empty, and this fragment is passed for both listener arguments.
        adapter = new RecycleStudyMyReplyAdapter(getActivity(), new ArrayList<>(), 3, this, this);
    }

    @Override
    public void onItemDetail(Object object, int position) {
        StudyMyReplyBean bean = (StudyMyReplyBean) object;
        // A fast repeat tap on the same position returns early, so only one detail screen opens.
        if (ButtonUtils.isFastDoubleClick(position)) {
            return;
        }
        Intent intent = new Intent(getActivity(), StudyPostDetailActivity.class);
        // The detail screen is keyed by getNoteId, not by the reply's own getId that deletion
        // uses.
        intent.putExtra("id", bean.getNoteId());
        startActivity(intent);
        setActivityInAnim();
    }
}
