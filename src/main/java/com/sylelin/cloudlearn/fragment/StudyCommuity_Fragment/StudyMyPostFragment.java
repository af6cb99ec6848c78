/*
 * Lists the current user's own posts, with paging inherited from BaseListFragment, and lets them
 * be opened or deleted. loadData asks the community API for the page in pageFiled on an IO thread
 * and hands the rows and total to onLoadSuccess on the main thread. A login error (code 1) goes to
 * noLogin. Deleting a post calls the delete endpoint and, on success, reloads the list as a
 * refresh. The host activity must be a StudyPostActivity, because both requests get their Retrofit
 * instance through it.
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
import com.sylelin.cloudlearn.adapter.RecyclerStudyMyPostAdapter;
import com.sylelin.cloudlearn.apis.CommunityApiServices;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.MyPostBean;
import com.sylelin.cloudlearn.beans.structure.StudyMyPostListStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyMyPostFragment extends BaseListFragment implements RecyclerStudyMyPostAdapter.MyPostItemClickListener {

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_post_commuity, container, false);
        // Builds a new, empty adapter each time the view is created.
        setAdapter();
        return view;
    }

    @Override
    public void loadData(final boolean isRefresh) {
        ((StudyPostActivity) getActivity()).getAppComponent()
                .getRetrofit().create(CommunityApiServices.class)
                .getMyPostList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<StudyMyPostListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(StudyMyPostListStructure structure) {
                        if (structure.getSuccess()) {
                            // total and records both take the server's total count, which is
                            // passed on to onLoadSuccess.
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
    public void onItemDelete(Object object, int position) {
        // The base handling runs first, then the server delete with the post's id.
        super.onItemDelete(object, position);
        MyPostBean bean = (MyPostBean) object;
        deleteItem(bean.getId());
    }

    private void deleteItem(String id) {
        ((StudyPostActivity) getActivity()).getAppComponent()
                .getRetrofit().create(CommunityApiServices.class)
                .deleteMyPostList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_SHORT).show();
                            // Reloads as a refresh rather than editing the list in place.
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
        // Starts empty, and this fragment serves as both listener arguments.
        adapter = new RecyclerStudyMyPostAdapter(getActivity(), new ArrayList<>(), 3, this, this);
    }

    @Override
    public void onItemDetail(Object object, int position) {
        MyPostBean bean = (MyPostBean) object;
        // A fast repeat tap on the same position returns early, so the detail screen is not opened
        // twice.
        if (ButtonUtils.isFastDoubleClick(position)) {
            return;
        }
        Intent intent = new Intent(getActivity(), StudyPostDetailActivity.class);
        // The detail screen receives the post's own id under "id".
        intent.putExtra("id", bean.getId());
        startActivity(intent);
        setActivityInAnim();
    }
}
