/*
 * Shows a simple list where each row has a rounded-corner picture and a text taken from the item's
 * content. No click handlers are set on the rows; binding reads the item at the position and fills
 * both views. The base adapter supplies the item list, the inflate helper and whatever else the
 * page value controls.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.XueXiGuijiList;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class RecyclerXueXiGuiJiAdapter extends BaseRecylerAdapter<XueXiGuijiList> {
    /**
     * Context passed to GlideUtils when loading each picture.
     */
    private Context mContext;

    public RecyclerXueXiGuiJiAdapter(Context context, List<XueXiGuijiList> data, int page, ItemClickListener itemClickListener) {
        super(data, page, itemClickListener);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_xuexiguiji);
        // Returns the holder without any listeners, so rows here do not react to taps.
        return new ChildHolder(view);
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder child = (ChildHolder) holder;
        XueXiGuijiList xuexiguiji = items.get(position);
        // Pictures get rounded corners, with the loading drawable shown until they are ready.
        GlideUtils.loadRounedCorners(mContext, xuexiguiji.getPicture(), child.picView, R.drawable.item_load);
        child.nameView.setText(xuexiguiji.getContent());
    }

    /**
     * Private holder that keeps the two views of a row, found once when the row is created.
     */
    private static class ChildHolder extends RecyclerView.ViewHolder {
        ImageView picView;
        TextView nameView;

        ChildHolder(View view) {
            super(view);

            nameView = (TextView) view.findViewById(R.id.tv_xuexiguiji_name);
            picView = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }
}
