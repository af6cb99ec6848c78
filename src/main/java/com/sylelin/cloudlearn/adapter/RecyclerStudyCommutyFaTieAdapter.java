/*
 * Shows a grid or list of local image files picked for a new post, each with a delete icon. Each
 * row is created with two click handlers that look up the File at the row's current position:
 * tapping the image goes to the base ItemClickListener, and tapping the delete icon goes to
 * FaTieDeleteClickListener. Binding loads the file with Glide.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.R;

import java.io.File;
import java.util.List;

public class RecyclerStudyCommutyFaTieAdapter extends BaseRecylerAdapter<File> {

    /**
     * Receives delete taps, apart from the base listener that handles image taps.
     */
    private FaTieDeleteClickListener faTieDeleteClickListener;
    private Context mContext;

    public RecyclerStudyCommutyFaTieAdapter(Context context, List<File> list, int page,
                                            ItemClickListener itemClickListener, FaTieDeleteClickListener faTieDeleteClickListener) {
        super(list, page, itemClickListener);
        this.faTieDeleteClickListener = faTieDeleteClickListener;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.listitem_fatie_image);

        final ChildHolder holder = new ChildHolder(view);
        //点击图片
        holder.img_fatie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout position is read at click time, so the file passed matches the row
                // even after an earlier image was removed.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        //执行删除功能
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends both the file and its current position so the listener can remove it from
                // the list and update the adapter.
                faTieDeleteClickListener.onItemShanchu(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder mHolder = (ChildHolder) holder;
        File imagePath = items.get(position);
        // Loads the file as a bitmap cropped to fill the view, showing the loading drawable until
        // it is ready.
        Glide.with(mContext)
                .load(imagePath).asBitmap().centerCrop()
                .placeholder(R.drawable.item_load)
                .into(mHolder.img_fatie);
    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        public RelativeLayout list_item;
        public ImageView img_fatie;
        public ImageView img_delete;

        public ChildHolder(View v) {
            super(v);
            list_item = (RelativeLayout) v.findViewById(R.id.list_item);
            img_fatie = (ImageView) v.findViewById(R.id.img_fatie);
            img_delete = (ImageView) v.findViewById(R.id.img_delete);
        }
    }

    /**
     * Callback for removing a picked image, given the item and its layout position.
     */
    public interface FaTieDeleteClickListener<T> {
        void onItemShanchu(T t, int position); // 图片删除
    }
}
