/*
 * Binds each reading-test item into two views: a WebView that renders the item's HTML content, and
 * a nested vertical RecyclerView that lists the item's questions through
 * RecycleReadingTrainTestCommonAdapter. List storage, the page value, the inflate helper and the
 * shared item click listener come from BaseRecylerAdapter. The child click listener passed to the
 * constructor is stored and handed to every child adapter.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingTestListStructure;

import java.util.List;

/**
 * Show:Recycle展示Img标签Html
 */
public class RecycleReadingTrainTestMainAdapter<T> extends BaseRecylerAdapter<T> {

    private Context mContext;
    /**
     * Handed unchanged to each RecycleReadingTrainTestCommonAdapter built during binding.
     */
    private RecycleReadingTrainTestCommonAdapter.ReadingItemClickListener mChildClickListener;
    /**
     * Replaced on every bind, so it only refers to the child adapter of the holder bound last.
     */
    private RecycleReadingTrainTestCommonAdapter mChildAdapter;

    public RecycleReadingTrainTestMainAdapter(Context context, List<T> list, int page,
                                              BaseRecylerAdapter.ItemClickListener itemClickListener,
                                              RecycleReadingTrainTestCommonAdapter.ReadingItemClickListener childItemClickListener) {
        super(list, page, itemClickListener);
        this.mChildClickListener = childItemClickListener;
        this.mContext = context;
    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        private WebView tv_english_reading_title;
        private RecyclerView recycle_view_reading;

        public ChildHolder(View view) {
            super(view);
            tv_english_reading_title = (WebView) view.findViewById(R.id.tv_english_reading_title);
            recycle_view_reading = (RecyclerView) view.findViewById(R.id.recycle_view_reading);
        }

    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_english_reading_test_main);
        final ChildHolder holder = new ChildHolder(view);
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holders, int position) {
        final ChildHolder holder = (ChildHolder) holders;
        T t = items.get(position);
        // Items that are not EnglishReadingTestListStructure get nothing bound, so a reused holder
        // keeps the title and question list from its earlier bind.
        if (t instanceof EnglishReadingTestListStructure) {
            EnglishReadingTestListStructure readingTestListStructure = (EnglishReadingTestListStructure) t;
            holder.tv_english_reading_title.setVisibility(View.VISIBLE);
            holder.tv_english_reading_title.getSettings().setDefaultTextEncodingName("UTF-8");
            // The base URL and history URL are null, and the content is filtered first so that
            // literal escape sequences do not show as text in the page.
            holder.tv_english_reading_title.loadDataWithBaseURL(null, JsonFilter(readingTestListStructure.getContent()), "text/html", "UTF-8", null);
            // A new child adapter is built on every bind, with page 0 and the inherited item click
            // listener.
            mChildAdapter = new RecycleReadingTrainTestCommonAdapter<>(mContext, readingTestListStructure.getQuestions(), 0, itemClickListener, mChildClickListener);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recycle_view_reading.setLayoutManager(linearLayoutManager);
            holder.recycle_view_reading.setAdapter(mChildAdapter);
        }
    }

    /**
     * 过滤Html字符串中的转义换行与制表符
     */
    private String JsonFilter(String data) {
        // The patterns are the literal two-character sequences backslash-r and backslash-n, and
        // backslash-t, not real control characters, so text like a\r\nb becomes ab. A null data
        // value throws NullPointerException.
        return data.replace("\\r\\n", "").replace("\\t", "");
    }
}
