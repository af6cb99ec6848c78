/*
 * Feeds a list screen from string literals instead of a request, and is the second page of the
 * leave-message pager. onCreateView builds the adapter before inflating the layout, and loadData
 * hands a fixed list to onLoadSuccess. Item clicks reach this fragment but do nothing.
 */
package com.sylelin.cloudlearn.fragment.my_class;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.LeaveMessageListAdapter;
import com.sylelin.cloudlearn.beans.TeacherLeaveMessageList;

import java.util.ArrayList;
import java.util.List;

public class LeaveMessageChildTrueFragment extends BaseListFragment implements
        LeaveMessageListAdapter.LeaveMessageItemClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setAdapter();
        return inflater.inflate(R.layout.fragment_leave_message_child_true, container, false);
    }

    @Override
    public void onItemClick(Object mItem, int pos) {
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Each pass adds the single object l again, so the list ends with ten elements that all
        // share the same four field values.
        List<TeacherLeaveMessageList> list=new ArrayList<>();
        TeacherLeaveMessageList l=new TeacherLeaveMessageList();
        for(int i=0;i<10;i++){
            l.setName("张明");
            l.setContent("放假一定要把作业都写完了！！！！！！！");
            l.setDate("2017-9-1");
            l.setType("1");
            list.add(l);
        }
        // The count passed, 10, equals the number of elements just added.
        onLoadSuccess(list,isRefresh,10);
    }

    @Override
    public void onChildItemClick(Object mItem) {
    }

    @Override
    public void setAdapter() {
        // The adapter starts from an empty list. This fragment is passed as both callback
        // arguments, so its onItemClick and onChildItemClick receive the clicks, and both are
        // empty.
        adapter = new LeaveMessageListAdapter(getActivity(), new ArrayList<>(), 0, this, this);
    }
}
