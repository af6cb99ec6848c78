/*
 * Shows a leave-message list whose loadData builds ten entries locally with fixed field values
 * instead of making a request, then reports a total of 10 to the base list. Item clicks and child
 * clicks do nothing.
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

public class LeaveMessageChildFalseFragment extends BaseListFragment implements LeaveMessageListAdapter.LeaveMessageItemClickListener{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is created before inflation and, unlike the composition lists, takes no tag
        // argument.
        setAdapter();
        View v=inflater.inflate(R.layout.fragment_leave_message_child_false,container,false);
        return v;
    }
    @Override
    public void loadData(final boolean refresh) {
        List<TeacherLeaveMessageList> list=new ArrayList<>();
        TeacherLeaveMessageList tp=new TeacherLeaveMessageList();
        // Always adds exactly ten entries, whatever the refresh flag, so every load produces the
        // same content.
        for (int i=0;i<10;i++){
            tp.setName("张小明");
            tp.setContent("放假一定要把作业都写完了！！！！！！！");
            tp.setDate("2017-8-31");
            tp.setType("2");
            list.add(tp);
        }
        // Reports 10 as the total, which matches the ten entries passed in.
        onLoadSuccess(list,refresh,10);
    }
    @Override
    public void onItemClick(Object item, int position) {

    }

    @Override
    public void onChildItemClick(Object item) {

    }

    @Override
    public void setAdapter() {
        adapter = new LeaveMessageListAdapter(this.getActivity(), new ArrayList<>(), 0, this,this);
    }
}
