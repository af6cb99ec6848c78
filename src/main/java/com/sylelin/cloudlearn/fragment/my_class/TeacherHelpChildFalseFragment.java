/*
 * Fills a help list with sample entries built in code, with no network call, and opens the help
 * detail screen when a row is tapped. setAdapter runs in onCreateView and creates the adapter that
 * onLoadSuccess later fills from loadData.
 */
package com.sylelin.cloudlearn.fragment.my_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.my_class.TeacherHelpDetailActivity;
import com.sylelin.cloudlearn.adapter.TeacherHelpListAdapter;
import com.sylelin.cloudlearn.beans.TeacherHelpList;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师辅导列表fragment，使用本地示例数据
 */

public class TeacherHelpChildFalseFragment extends BaseListFragment implements TeacherHelpListAdapter.TeacherHelpItemClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The adapter is created before the layout is inflated, so the inherited adapter field
        // exists before the base class reaches it.
        setAdapter();
        View inflate = inflater.inflate(R.layout.fragment_teacher_help_child_false, container, false);

        return inflate;
    }

    @Override
    public void loadData(boolean isPullToRefresh) {
        // Builds entries with a fixed name, date, title and type "2"; the True variant uses type
        // "1".
        List<TeacherHelpList> list = new ArrayList<>();
        TeacherHelpList teacherHelpList = new TeacherHelpList();
        for (int i = 0; i < 10; i++) {
            teacherHelpList.setName("张小明");
            teacherHelpList.setDate("2017-08-10");
            teacherHelpList.setType("2");
            teacherHelpList.setTitle("今天作业第一题答案是什么？？");
            list.add(teacherHelpList);
        }


        // Reports ten items to match the loop count, so a refresh and a later load both produce
        // the same ten rows.
        onLoadSuccess(list, isPullToRefresh, 10);
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Neither the tapped item nor its position is put into the intent, so the detail screen
        // opens with no data about the row.
        Intent intent = new Intent(getActivity(), TeacherHelpDetailActivity.class);
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void onChildItemClick(Object item) {

    }


    @Override
    public void setAdapter() {

        // Starts from an empty list; loadData supplies the rows.
        adapter = new TeacherHelpListAdapter(getActivity(), new ArrayList<>(), 0, this, this);

    }
}
