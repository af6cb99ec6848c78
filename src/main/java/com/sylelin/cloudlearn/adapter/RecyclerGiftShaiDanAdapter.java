/*
 * Shows a grid or list of gift share-order images from a list of URL strings, loading each one
 * through GlideUtils with a placeholder. Each ImageView's tap goes to an optional
 * OnItemClickListener, which receives the URL and its adapter position. The listener is copied
 * into each holder when the holder is created, so setItemClickListener affects only holders made
 * after it is called.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

/*
 * 晒单展示图适配器
 */
public class RecyclerGiftShaiDanAdapter extends RecyclerView.Adapter<RecyclerGiftShaiDanAdapter.ChildHolder> {
    private View view;
    private LayoutInflater inflater;
    /**
     * Read only in onCreateViewHolder, which passes it into each new holder.
     */
    private RecyclerGiftShaiDanAdapter.OnItemClickListener listener;
    Context context;

    List<String> imageUrls;

    public RecyclerGiftShaiDanAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.gift_shaidan_item, parent, false);
        // The two-argument constructor is the one used, so only this path wires the image click.
        RecyclerGiftShaiDanAdapter.ChildHolder childHolder = new RecyclerGiftShaiDanAdapter.ChildHolder(view, listener);
        return childHolder;
    }

    @Override
    public void onBindViewHolder(final ChildHolder holder, int position) {
        // Marking holders non-recyclable keeps each image view tied to its own row instead of
        // being reused for other URLs.
        holder.setIsRecyclable(false);
        String imageUrl = imageUrls.get(position);
        GlideUtils.loadImagePlaceholder(context, imageUrl, holder.gift_img, R.drawable.item_load);
    }

    @Override
    public int getItemCount() {
        // The item count follows the caller's list directly, so changes to that list need a notify
        // call to show.
        return imageUrls.size();
    }

    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView gift_img;
        public RelativeLayout list_item;
        private OnItemClickListener mItemListener;

        public ChildHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mItemListener = listener;
            gift_img = (ImageView) view.findViewById(R.id.gift_item_imgs);
            gift_img.setOnClickListener(this);
        }

        public ChildHolder(View itemView) {
            super(itemView);
            gift_img = (ImageView) itemView.findViewById(R.id.gift_item_imgs);
            list_item = (RelativeLayout) itemView.findViewById(R.id.list_item);
        }

        @Override
        public void onClick(View v) {
            // The adapter position is taken at click time; the listener null check lets the list
            // run with no click handler.
            int position = getAdapterPosition();
            if (mItemListener != null) {
                mItemListener.onItemClick(imageUrls.get(position), position);
            }
        }
    }

    // 添加点击监听接口
    public void setItemClickListener(OnItemClickListener listener) {
        // Set this before the list is first laid out, since holders already created keep the
        // listener they were built with.
        this.listener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T mdoel, int position);
    }
}
