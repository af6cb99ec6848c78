/*
 * Fragment that lists published live courses above a horizontal strip of course-type tabs.
 * onCreateView inflates the layout, binds publishTab through ButterKnife and creates the list
 * adapter. A tapped type tab rewrites the shared pageFiled query map, records the tab index in
 * mPosition and calls loadData(true). A tapped course shows a toast if it is not live yet, and
 * otherwise opens DanMakuPlayActivity.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.publish_course.DanMakuPlayActivity;
import com.sylelin.cloudlearn.adapter.PublishCourseListAdapter;
import com.sylelin.cloudlearn.adapter.PublishCourseTypeAdapter;
import com.sylelin.cloudlearn.beans.GetLiveType;
import com.sylelin.cloudlearn.beans.MyLiveListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布课程
 */

public class PublishCourseFragment extends BaseListFragment implements PublishCourseTypeAdapter.PublishCourseClickListener {
    /**
     * Holds the ButterKnife binding created in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    /**
     * Index of the selected type tab. It starts at 0, the synthetic "全部" entry, and is passed to
     * the type adapter when that adapter is built.
     */
    private int mPosition = 0;
    private PublishCourseTypeAdapter publishCourseTypeAdapter;


    @BindView(R.id.publish_tab)
    RecyclerView publishTab;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated with attachToRoot false, so the fragment framework attaches it to
        // the container.
        View rootView = inflater.inflate(R.layout.fragment_publish_course, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Runs after binding, so the inherited adapter field is set before the base class can use
        // it.
        setAdapter();//设置适配器
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    /**
     * A synthetic "全部" entry is prepended to the given types, so tab 0 always means all types. For
     * input [语文, 数学] the tabs become [全部, 语文, 数学], and position 2 is 数学. The strip scrolls
     * horizontally, and this fragment handles its clicks.
     */
    private void initView(List<GetLiveType> getLiveType) {
        List<GetLiveType> liveTypes =new ArrayList<>();
        GetLiveType type = new GetLiveType();
        type.setName("全部");
        liveTypes.add(type);
        for (GetLiveType getlivetype : getLiveType){
            liveTypes.add(getlivetype);
        }
         publishCourseTypeAdapter = new PublishCourseTypeAdapter(getActivity(), liveTypes,mPosition);
        LinearLayoutManager subjectLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        publishTab.setLayoutManager(subjectLinearLayoutManager);
        publishTab.setAdapter(publishCourseTypeAdapter);
        publishCourseTypeAdapter.setItemClickListener(this);
    }


    @Override
    public void onChildItemClick(Object item) {
        // The item must be a MyLiveListBean, or the cast throws ClassCastException.
        final MyLiveListBean bean = (MyLiveListBean) item;
        // A playFlag of 0 means the course is not live yet, so only a toast is shown. Any other
        // value opens the player with the live id as "playId" and the course name as "title".
        if(bean.getPlayFlag()==0) {
            Toast.makeText(getActivity(), "尚未开始直播~~", Toast.LENGTH_SHORT).show();
        }else {
            Intent intent = new Intent(getActivity(), DanMakuPlayActivity.class);
            intent.putExtra("playId", bean.getYxLive());
            intent.putExtra("title", bean.getLiveName());
            startActivity(intent);
            setActivityInAnim();
        }
    }

    @Override
    public void setAdapter() {
        // Starts with an empty list. The fragment itself is passed in as the last argument.
        adapter = new PublishCourseListAdapter(getContext(), new ArrayList(), 0,this);
    }

    @Override
    public void onItemClick(Object item, int position) {
        // The tab is matched by its display name. Names other than these four cases fall through,
        // leaving mPosition and pageFiled unchanged.
        GetLiveType dieItem = (GetLiveType) item;
        switch (dieItem.getName()) {
            case "全部":
                // "全部" clears every filter, including any typeId set earlier, and resets paging to
                // page 0 with limit 10.
                pageFiled.clear();
                pageFiled.put("page",0);
                pageFiled.put("limit",10);
                loadData(true);
                mPosition = position;
                break;
            case "语文":
                // The subject cases only add or replace typeId, so the other entries in pageFiled
                // stay as they were.
                pageFiled.put("typeId",dieItem.getId());
                mPosition = position;
                loadData(true);
                break;
            case "数学":
                pageFiled.put("typeId",dieItem.getId());
                mPosition = position;
                loadData(true);
                break;
            case "英语":
                pageFiled.put("typeId",dieItem.getId());
                mPosition = position;
                loadData(true);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView. It nulls publishTab, and a second unbind would throw
        // IllegalStateException.
        unbinder.unbind();
    }
}
