/*
 * Lists study-community notes, either of one group or of all groups, and opens a note's detail
 * screen when a logged-in user taps an item. loadData builds the request from the inherited paging
 * fields plus the group id set by setId, and on success hands the rows and the total to
 * onLoadSuccess. Each tap re-checks the login flag stored in shared preferences, and a user who is
 * not logged in is sent to the login screen through the host activity, which must be a
 * NewMainActivity.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.NewMainActivity;
import com.sylelin.cloudlearn.activity.study_community.StudyPostDetailActivity;
import com.sylelin.cloudlearn.adapter.RecyclerStudyCommuityAdapter;
import com.sylelin.cloudlearn.apis.CommunityApiServices;
import com.sylelin.cloudlearn.beans.StudyCommuityGridItem;
import com.sylelin.cloudlearn.beans.StudyCommunityBean;
import com.sylelin.cloudlearn.beans.structure.UserGroupGetNoteStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyGroupFragment extends BaseListFragment implements RecyclerStudyCommuityAdapter.StudyItemClickListener {


    private List<StudyCommuityGridItem> list;
    private String mId;
    private boolean isLogin;
    private String mGroupName;

    /**
     * The group id lives only in mId, set through setId, and not in the arguments bundle. A
     * fragment rebuilt through this constructor has no id until setId runs again.
     */
    public StudyGroupFragment() {
    }

    public void setId(String id) {
        mId = id;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_commuity, container, false);
        // The adapter is created before any data loads, so it gets an empty list and the current
        // mGroupName, which is null on first creation.
        setAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    private void initView() {
        // Only the exact string "true" counts as logged in, and a missing key gives false. The
        // flag is read at view creation and again on each item tap.
        String isLogin = ((NewMainActivity) getActivity()).getAppComponent().getSharedPreferences().getString("isLoading", null);
        this.isLogin = "true".equals(isLogin);
    }

    @Override
    public void loadData(final boolean isLoadMore) {
        // an id of "null" loads the notes of all groups
        if ("null".equals(mId)) {
            ((NewMainActivity) getActivity()).getAppComponent().getRetrofit().create(CommunityApiServices.class).getAllNote(pageFiled)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<UserGroupGetNoteStructure>(getActivity(), false) {
                        @Override
                        public void onSuccess(UserGroupGetNoteStructure userGroupGetNoteStructure) {
                            if (userGroupGetNoteStructure.getSuccess()) {
                                // total and mGroupName are updated from each successful page. A
                                // failure with error code 1 goes to noLogin with the kill value,
                                // and any other failure is dropped without a message.
                                total = userGroupGetNoteStructure.getTotal();
                                mGroupName = userGroupGetNoteStructure.getGroupName();
                                onLoadSuccess(userGroupGetNoteStructure.getRows(), isLoadMore, userGroupGetNoteStructure.getTotal());
                            } else {
                                if (userGroupGetNoteStructure.getErrorCode() == 1) {
                                    noLogin(userGroupGetNoteStructure.getKill());
                                }
                            }
                        }

                    });
        } else {
            // The id is written into the shared pageFiled map, so it stays there for every later
            // page request. An unset mId is not equal to "null", so it also takes this branch.
            pageFiled.put("id", mId);
            ((NewMainActivity) getActivity()).getAppComponent().getRetrofit().create(CommunityApiServices.class).getNoteByGroup(pageFiled)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<UserGroupGetNoteStructure>(getActivity(), false) {
                        @Override
                        public void onSuccess(UserGroupGetNoteStructure userGroupGetNoteStructure) {
                            if (userGroupGetNoteStructure.getSuccess()) {
                                total = userGroupGetNoteStructure.getTotal();
                                mGroupName = userGroupGetNoteStructure.getGroupName();
                                onLoadSuccess(userGroupGetNoteStructure.getRows(), isLoadMore, userGroupGetNoteStructure.getTotal());
                            } else {
                                if (userGroupGetNoteStructure.getErrorCode() == 1) {
                                    noLogin(userGroupGetNoteStructure.getKill());
                                }
                            }
                        }

                    });
        }

    }

    @Override
    public void onChildItemClick(Object item) {

    }

    @Override
    public void setAdapter() {
        // Only the current reference held by mGroupName is passed, so later assignments in
        // loadData do not reach an adapter that was built earlier.
        adapter = new RecyclerStudyCommuityAdapter(getActivity(), new ArrayList<>(), currentPage, null,this,mGroupName);
    }

    @Override
    public void onItemDetail(Object item, int position) {
        // The login flag is read again on each tap, so a login that happened after the view was
        // created takes effect here.
        initView();
        if (isLogin) {
            if (!ButtonUtils.isFastDoubleClick(position)) {
                // Items must be StudyCommunityBean. Only the item's id goes to the detail
                // activity, under the "id" extra.
                StudyCommunityBean chid = (StudyCommunityBean) item;
                Intent intent = new Intent(getActivity(), StudyPostDetailActivity.class);
                intent.putExtra("id", chid.getId());
                startActivity(intent);
                setActivityInAnim();
            }
        } else {
            ((NewMainActivity) getActivity()).jumpLogin(0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
