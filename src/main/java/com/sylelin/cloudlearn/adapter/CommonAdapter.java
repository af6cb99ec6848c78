/*
 * Generic ListView adapter that keeps its own list of items and leaves filling each row to a
 * subclass. getView inflates the row layout for a new row or reuses the holder stored as a
 * recycled row's tag. It then calls bindView with the position, the holder and the item from
 * getItem.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    /**
     * 数据源集合
     */
    private List<T> mData;

    /**
     * 要显示的item布局id
     */
    private int mLayoutId;

    private LayoutInflater mInflater;

    public CommonAdapter(Context context, List<T> data, int resId) {
        // Copies the given items into a new list, so later changes to the caller's list are not
        // seen; null gives an empty adapter.
        this.mData = new ArrayList<>();
        if (data != null) {
            this.mData.addAll(data);
        }
        this.mLayoutId = resId;
        this.mInflater = LayoutInflater.from(context);
    }

    public void clearList(){
        if (this.mData != null){
            this.mData.clear();
            notifyDataSetChanged();
        }
    }

    public void setData(List<T> data) {
        if (data != null) {
            // Adds to the existing items instead of replacing them; call clearList first to swap
            // the contents. Null is ignored.
            this.mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 每次返回数据源的大小
     */
    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * 根据位置，返回该条item的实体类
     */
    @Override
    public T getItem(int position) {
        // Out-of-range positions give null rather than throwing.
        return position >= 0 && position < getCount() ? mData.get(position) : null;
    }

    /**
     * 获取每条item的id
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        BaseViewHolder baseViewHolder;

        if (view != null) {
            baseViewHolder = (BaseViewHolder) view.getTag();
        } else{
            view = mInflater.inflate(mLayoutId, viewGroup, false);
            baseViewHolder = new BaseViewHolder(view);
        }

        bindView(i, baseViewHolder, getItem(i));

        return view;
    }

    /**
     * 由子类实现，绑定该条item的数据
     */
    protected abstract void bindView(int i, BaseViewHolder baseViewHolder, T t);
}
