/*
 * Supplies a list fragment whose rows come from loadData, which builds a list of InteractionBean
 * entries in memory and hands it to onLoadSuccess. It makes no network or storage access. The
 * adapter is created in onCreateView before the layout is inflated.
 */
package com.sylelin.cloudlearn.activity.self_interaction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.RecyclerInteractionAdapter;
import com.sylelin.cloudlearn.beans.InteractionBean;

import java.util.ArrayList;
import java.util.List;

public class InteractionFragment extends BaseListFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Running this before inflation means the adapter field is already set when onViewCreated,
        // and with it super.onViewCreated, runs.
        setAdapter();
        View view = inflater.inflate(R.layout.fragment_interaction, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void loadData(final boolean isRefresh) {
        // isRefresh is not read, so every call builds the same list whether or not it is a
        // refresh.
        List dataList = new ArrayList<>();
        InteractionBean bean = new InteractionBean();
        for (int i = 0; i < 10; i++) {
            bean.setmName("张三");
            bean.setmDeta("2017-7-31");
            bean.setmLeaveMessage("好好学习天天向上！！！！");
            dataList.add(bean);
        }
        onLoadSuccess(dataList, true, 10);
    }

    @Override
    public void setAdapter() {
        // The adapter starts from an empty list, and the fragment itself is passed as the last
        // argument.
        adapter = new RecyclerInteractionAdapter(getActivity(), new ArrayList(), 1, this);
    }

    @Override
    public void onChildItemClick(Object object) {

    }
}
