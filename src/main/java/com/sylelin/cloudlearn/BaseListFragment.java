/*
 * Base fragment for a paged single-column list inside a SwipeToLoadLayout. It works the same way
 * as the grid variant, but keeps two parameter maps, pageFiled and startFiled, with identical page
 * and limit entries for subclasses to send. onViewCreated seeds both maps, wires the views and
 * posts an initial refresh that leads to loadData(true). onLoadMore and onRefresh update the page
 * in both maps before calling loadData. onLoadSuccess and onLoadFail swap the visible layer and
 * clear the indicators.
 */
package com.sylelin.cloudlearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sylelin.cloudlearn.activity.LoginActivity;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.utils.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class  BaseListFragment<E> extends Fragment implements OnLoadMoreListener,
        OnRefreshListener, BaseRecylerAdapter.ItemClickListener<E> {
    public String flag;
    public Map<String, Object> pageFiled = new HashMap<>();
    /**
     * A second request map that is always kept in step with pageFiled; every page change below
     * writes both.
     */
    public Map<String, Object> startFiled = new HashMap<>();
    /**
     * Has to be set before onViewCreated attaches it to the RecyclerView; it is used later for
     * setList and append.
     */
    public BaseRecylerAdapter adapter;
    public boolean isPrepared;
    public RecyclerView recyclerView;
    public TextView emptyContent;
    public TextView loadFail;
    public SwipeToLoadLayout swipeToLoadLayout;
    public int records = 0;
    public int currentPage = 0;
    /**
     * Stays 0 unless a subclass sets it, and with 0 onLoadMore stops immediately.
     */
    public int total = 0;


    public abstract void setAdapter();

    public abstract void loadData(boolean isRefresh);

    public abstract void onChildItemClick(E item);


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setClickable(true);

        // Both maps start at page 0 with a limit of 10, the same 10 that onLoadMore uses for its
        // page size.
        pageFiled.put("page", 0);
        startFiled.put("page", 0);
        pageFiled.put("limit", 10);
        startFiled.put("limit", 10);
        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        emptyContent = (TextView) view.findViewById(R.id.empty_content);
        loadFail = (TextView) view.findViewById(R.id.load_fail);
        swipeToLoadLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));///设置布局管理器
        recyclerView.setAdapter(adapter);//设置适配器

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // A scroll that settles at the bottom edge starts load-more, just as pulling up past the
        // end does.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    //手指不能向上滑动
                    && !ViewCompat.canScrollVertically(recyclerView, 1))
                    swipeToLoadLayout.setLoadingMore(true);
            }
        });


        // Runs after layout; turning on refreshing calls back into onRefresh, which requests page
        // 0.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Unless total is exactly 10, every call past page 0 subtracts currentPage*10 from the
        // stored total. Example with total 28: on page 0, 28 > 9, so page 1; on the next call 28 −
        // 10 = 18, so page 2; on the next, 18 − 20 = −2, so paging ends with the toast.
        if(currentPage > 0 && total != 10)
            total = total - currentPage*10;
        //直到返回的数据少于limit时停止加载
        if(total > 9) {
            currentPage++;
            pageFiled.put("page", currentPage);
            startFiled.put("page", currentPage);
            loadData(false);
        } else {
            dismissLoadMoreOrRefresh();
            DialogUtils.showToast(getActivity(), "已无最新数据");
        }
    }

    @Override
    public void onRefresh() {
        // The page is reset in both maps; without an attached activity no request is made.
        currentPage = 0;
        pageFiled.put("page", currentPage);
        startFiled.put("page", currentPage);
        if(getActivity() != null) {
            loadData(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        //fragment进入后台时，去掉加载(刷新／加载更多)
        dismissLoadMoreOrRefresh();
    }

    @Override
    public void onItemClick(E item) {
        onChildItemClick(item);
    }

    @Override
    public void onItemDelete(E item, int position) {
        onChildItemDelete(item, position);
    }

    @Override
    public void onItemCancel(E item, int position) {
        onChildItemCancel(item, position);
    }

    public void onChildItemDelete(E item, int position) {

    }

    public void onChildItemCancel(E item, int position) {

    }


    /**
     * The total parameter shadows the field. A refresh replaces the adapter list and shows
     * emptyContent when total is 0 or less, a load-more appends, and a null list changes nothing.
     */
    public void onLoadSuccess(@Nullable List list, boolean isRefresh, int total) {
        if (isRefresh) {
            swipeToLoadLayout.bringToFront();
            if (list != null) {
                adapter.setList(list);
            }
            if (total <= 0) {
                emptyContent.bringToFront();
            }
        } else {
            swipeToLoadLayout.bringToFront();
            if (list != null) {
                adapter.append(list);
            }
        }
        dismissLoadMoreOrRefresh();
    }

    /**
     * A failed load-more leaves the current list visible; only a failed refresh brings loadFail in
     * front.
     */
    public void onLoadFail(boolean isRefresh, int httpType) {
        if (isRefresh) {
            loadFail.bringToFront();
        }
        dismissLoadMoreOrRefresh();
    }

    /**
     * Turns off only the indicators that are currently active.
     */
    private void dismissLoadMoreOrRefresh() {
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * Applies the exit animation pair to the host activity, so it must be called while the
     * fragment is attached.
     */
    public void setActivityInAnim() {
        getActivity().overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
    }

    /**
     * Opens LoginActivity with kill forwarded as an extra; getActivity() must be non-null here.
     */
    public void noLogin(int kill) {
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("kill", kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);


    }


}
