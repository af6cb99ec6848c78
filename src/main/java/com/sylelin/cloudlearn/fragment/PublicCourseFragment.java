/*
 * Lists live courses from getLiveList, paged by the shared pageFiled map, with a horizontal row of
 * type tabs above them built from the same response. Each successful load rebuilds the tab adapter
 * with a "全部" entry placed first and the tab at mPosition selected. Tapping a tab changes typeId
 * in pageFiled, or clears the filters for "全部", and reloads. Tapping a course opens
 * PublishCourseActivity with its id and ordered count, guarded against double taps. The host must
 * be MainActivity; views are bound with ButterKnife in onCreateView and unbound in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.MainActivity;
import com.sylelin.cloudlearn.activity.publish_course.PublishCourseActivity;
import com.sylelin.cloudlearn.adapter.PublishCourseListAdapter;
import com.sylelin.cloudlearn.adapter.PublishCourseTypeAdapter;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.beans.GetLiveRows;
import com.sylelin.cloudlearn.beans.GetLiveType;
import com.sylelin.cloudlearn.beans.structure.GetLiveListStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播课
 */
public class PublicCourseFragment extends BaseListFragment implements PublishCourseTypeAdapter.PublishCourseClickListener {
    /**
     * Set by PublicCourseFragment_ViewBinding and set back to null on unbind, which is why
     * initView checks it for null.
     */
    @BindView(R.id.publish_tab)
    RecyclerView publishTab;
    Unbinder unbinder;
    private PublishCourseTypeAdapter publishCourseTypeAdapter;
    /**
     * Index of the selected tab, counted with "全部" at 0; it is passed to each new tab adapter so
     * the highlight survives the rebuild that follows every load.
     */
    private int mPosition = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_public_course, container, false);
        // Binding must come before any use of publishTab; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void loadData(final boolean isRefresh) {
        ((MainActivity) getActivity()).getAppComponent().getRetrofit()
                .create(PublishCourseApiService.class).getLiveList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetLiveListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(GetLiveListStructure getLiveListStructure) {
                        // On success the course rows are handed to the list first, then the tabs
                        // are rebuilt from typeRows, so the tabs are rebuilt on every successful
                        // load, including later pages.
                        if (getLiveListStructure.getSuccess()) {
                            // Both counts take the server's liveTotal, not the number of rows in
                            // this page.
                            records = getLiveListStructure.getLiveTotal();
                            total = getLiveListStructure.getLiveTotal();
                            onLoadSuccess(getLiveListStructure.getLiveRows(), isRefresh, records);
                            initView(getLiveListStructure.getTypeRows());
                        }else{
                            // Only error code 1 is acted on, by passing getKill() to noLogin;
                            // other failures leave the screen unchanged.
                            if(getLiveListStructure.getErrorCode() == 1){
                                noLogin(getLiveListStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void initView(List<GetLiveType> list) {
        // A response can arrive after onDestroyView has unbound the view, and this return skips
        // the tab rebuild in that case.
        if (publishTab == null) {
            return;
        }
        // A new list is built so the server list stays untouched; for types [语文, 数学] the tabs
        // become [全部, 语文, 数学] at positions 0 to 2, and "全部" has only a name and no id.
        List<GetLiveType> likeTypeList = new ArrayList<>();
        GetLiveType getLiveType = new GetLiveType();
        getLiveType.setName("全部");
        likeTypeList.add(getLiveType);
        for (GetLiveType type : list) {
            likeTypeList.add(type);
        }
        // Each load creates a new adapter, so the click listener has to be attached again below.
        publishCourseTypeAdapter = new PublishCourseTypeAdapter(getActivity(), likeTypeList, mPosition);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        publishTab.setLayoutManager(linearLayoutManager);
        publishTab.setAdapter(publishCourseTypeAdapter);
        publishCourseTypeAdapter.setItemClickListener(this);
    }


    @Override
    public void onChildItemClick(Object data) {
        GetLiveRows getLiveRows = (GetLiveRows) data;
        // Skips the click when it follows the previous one too quickly, so the detail screen is
        // not opened twice.
        if(!ButtonUtils.isFastDoubleClick()){
            Intent intent = new Intent(getActivity(), PublishCourseActivity.class);
            intent.putExtra("id", getLiveRows.getId());
            // The ordered count goes with the id so the detail screen receives both values from
            // this row.
            intent.putExtra("orderNum", getLiveRows.getOrderedNum());
            startActivity(intent);
            setActivityInAnim();
        }
    }

    @Override
    public void setAdapter() {
        adapter = new PublishCourseListAdapter<GetLiveRows>(getContext(), new ArrayList<GetLiveRows>(), 0, this);
    }

    @Override
    public void onItemClick(Object data, int position) {
        GetLiveType getLiveType = (GetLiveType) data;
        // The named subjects and the default branch do the same thing; only "全部" differs, because
        // it has no id to filter by.
        switch (getLiveType.getName()){
            case "全部":
                // Clearing removes typeId along with every other key, then only page=0 and
                // limit=10 are put back, so the next request is unfiltered from the first page.
                pageFiled.clear();
                pageFiled.put("page",0);
                pageFiled.put("limit",10);
                loadData(true);
                // mPosition is set after loadData here, but the response is delivered on the main
                // thread only after this method returns, so initView still sees the new index.
                mPosition = position;
                break;
            case "语文":
                // Replaces any earlier typeId; other keys in pageFiled, including page, keep their
                // current values.
                pageFiled.put("typeId",getLiveType.getId());
                mPosition = position;
                loadData(true);
                break;
            case "数学":
                pageFiled.put("typeId",getLiveType.getId());
                mPosition = position;
                loadData(true);
                break;
            case "英语":
                pageFiled.put("typeId",getLiveType.getId());
                mPosition = position;
                loadData(true);
                break;
            default:
                pageFiled.put("typeId",getLiveType.getId());
                mPosition = position;
                loadData(true);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets publishTab back to null; unbinding a second time would throw from the binding's
        // check.
        unbinder.unbind();
    }
}
