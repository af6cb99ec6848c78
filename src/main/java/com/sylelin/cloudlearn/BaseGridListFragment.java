/*
 * Base fragment for a paged two-column grid inside a SwipeToLoadLayout. Subclasses supply the
 * adapter and a loadData request, then report back through onLoadSuccess or onLoadFail.
 * onViewCreated wires the views, puts page 0 and limit 10 into pageFiled, and posts an initial
 * refresh that runs onRefresh and then loadData(true). Pulling up, or scrolling to the bottom,
 * runs onLoadMore, which moves currentPage into pageFiled before calling loadData(false). Both
 * result callbacks clear the indicators, as does onPause, and adapter item events are passed on to
 * overridable onChild hooks.
 */
package com.sylelin.cloudlearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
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

public abstract class BaseGridListFragment<E> extends Fragment implements OnLoadMoreListener,
        OnRefreshListener, BaseRecylerAdapter.ItemClickListener<E> {
    public String flag;
    public  Map<String, Object> pageFiled = new HashMap<>();
    /**
     * Must be assigned before onViewCreated, which attaches it to the RecyclerView; onLoadSuccess
     * later calls setList or append on it.
     */
    public  BaseRecylerAdapter adapter;
    public boolean isPrepared;
    public RecyclerView recyclerView;
    public  TextView emptyContent;
    public  TextView loadFail;
    public  SwipeToLoadLayout swipeToLoadLayout;
    public  int records = 0;
    /**
     * Read only once, when onViewCreated builds the GridLayoutManager, so a subclass must change
     * it before then.
     */
    public int spanCount = 2;
    public  int currentPage = 0;
    /**
     * Starts at 0, which makes onLoadMore stop at once unless a subclass sets it from a response;
     * onLoadMore also lowers it on later pages.
     */
    public int total = 0;


    public abstract void setAdapter();

    public abstract void loadData(boolean isRefresh);

    public abstract void onChildItemClick(E item);

    public BaseGridListFragment() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setClickable(true);

        // The page number is 0-based, and the limit of 10 matches the page size of 10 that
        // onLoadMore hard-codes in its arithmetic.
        pageFiled.put("page", 0);
        pageFiled.put("limit",10);
        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        emptyContent = (TextView) view.findViewById(R.id.empty_content);
        loadFail = (TextView) view.findViewById(R.id.load_fail);
        swipeToLoadLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);

        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), spanCount));//设置布局管理器
        recyclerView.setAdapter(adapter);//设置适配器

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // When a scroll comes to rest and the list cannot move further down, load-more is started
        // directly, so reaching the end by a fling also fetches the next page.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        //手指不能向上滑动
                        && !ViewCompat.canScrollVertically(recyclerView, 1))
                    swipeToLoadLayout.setLoadingMore(true);
            }
        });

        // Posted so that it runs after the layout is attached; turning refreshing on makes the
        // layout call this fragment's onRefresh, which loads page 0.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Except when it equals exactly 10, total is lowered by currentPage*10 on each call after
        // the first page. Example with total 35: on page 0, 35 > 9, so page 1 is requested; on the
        // next call 35 − 10 = 25, so page 2; on the next, 25 − 20 = 5, so loading stops with the
        // no-more-data toast.
        if(currentPage > 0 && total != 10)
            total = total - currentPage*10;
        //直到返回的数据少于limit时停止加载
        if(total > 9) {
            currentPage++;
            pageFiled.put("page", currentPage);
            loadData(false);
        } else {
            dismissLoadMoreOrRefresh();
            DialogUtils.showToast(getActivity(), "已无最新数据");
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging to page 0 before the reload; loadData is skipped when no activity is
        // attached.
        currentPage = 0;
        pageFiled.put("page", currentPage);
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

    public  void onChildItemDelete(E item, int position){

    }
    public  void onChildItemCancel(E item, int position){

    }

    /**
     * The total argument, not the total field, decides the empty view. On refresh the list
     * replaces the adapter contents, and a total of 0 or less brings emptyContent in front. On
     * load-more the list is appended. A null list leaves the adapter unchanged.
     */
    public void onLoadSuccess(@Nullable List list, boolean isRefresh, int total) {
        if(isRefresh){
            swipeToLoadLayout.bringToFront();
            if(list != null){
                adapter.setList(list);
            }
            if(total <= 0){
                emptyContent.bringToFront();
            }
        } else {
            swipeToLoadLayout.bringToFront();
            if(list != null){
                adapter.append(list);
            }
        }
        dismissLoadMoreOrRefresh();
    }

    /**
     * Only a failed refresh brings the loadFail view forward; a failed load-more keeps the current
     * items and just stops the indicator. httpType is not read here.
     */
    public void onLoadFail(boolean isRefresh, int httpType) {
        if(isRefresh){
            loadFail.bringToFront();
        }
        dismissLoadMoreOrRefresh();
    }

    /**
     * Each state is checked first, so only an indicator that is active gets switched off.
     */
    private void dismissLoadMoreOrRefresh(){
        if(swipeToLoadLayout.isRefreshing()){
            swipeToLoadLayout.setRefreshing(false);
        }
        if(swipeToLoadLayout.isLoadingMore()){
            swipeToLoadLayout.setLoadingMore(false);
        }
    }
    public void setActivityInAnim(){
        getActivity().overridePendingTransition(R.anim.activity_out_right_anim,R.anim.activity_out_left_anim);
    }

    /**
     * Needs an attached activity, because getActivity() is used for the toast, the intent and the
     * transition; kill is passed to LoginActivity unchanged as an extra.
     */
    public void noLogin(int kill){
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("kill", kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);


    }

}
