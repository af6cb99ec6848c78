package com.sylelin.cloudlearn.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 适配器抽象层，子类负责创建与绑定 item 的 holder
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_ITEM = 2;

    public int page;
    List<T> items;
    public ItemClickListener itemClickListener;

    /**
     * The list is kept by reference, not copied, so later setList, append and removeAt calls
     * change the caller's list too.
     */
    public BaseRecylerAdapter(List<T> items, int layoutRes, ItemClickListener clickListener) {
        this.items = items;
        this.page = layoutRes;
        this.itemClickListener = clickListener;
    }

    /**
     * Must not be given the adapter's own list: it is cleared before the copy, so the adapter
     * would end up empty.
     */
    public void setList(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void append(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * An index outside 0 to size-1 throws from List.remove before any refresh happens.
     */
    public void removeAt(int index) {
        items.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Only the upper bound is checked: pos at or past the end gives null, and a negative pos
     * reaches items.get.
     */
    public T get(int pos) {
        return pos < items.size() ? items.get(pos) : null;
    }


    /**
     * 交给子类创建对应 viewType 的 holder
     * @param parent this Adapter Parent
     * @param viewType current view item type
     * @return the sub Class implements view holde
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        holder = createSelfViewHolder(parent,viewType);
        return holder;
    }

    /**
     * 普通 item 交给子类绑定数据
     * @param holder current sub item's holder
     * @param position item position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows of any type other than TYPE_ITEM are left as created and never reach
        // onBindSelfChildHolder.
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                onBindSelfChildHolder(holder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is reported as TYPE_ITEM unless a subclass overrides this.
        int viewType = TYPE_ITEM;

        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public View inflate(ViewGroup parent, int resId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the XML layout params are kept.
        View view = inflater.inflate(resId, parent, false);

        return view;
    }

    /**
     * implements child sub Class data bind
      */
    public abstract void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position);

    /*
     * implements child sub Class view Create
    */
    public abstract RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType);

    public interface ItemClickListener<T extends Object>{
        /**
         * 单击事件
         * @param t
         */
        void onItemClick(T t);
        /**
         * 删除事件
         * @param t
         * @param pos
         */
        void onItemDelete(T t,int pos);

        void onItemCancel(T t,int pos);
    }

}
