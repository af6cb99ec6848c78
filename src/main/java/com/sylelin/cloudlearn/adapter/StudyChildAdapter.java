/*
 * Shows a list of community post images, one ImageView per StudyCommunityItemBean, loaded from
 * that bean's image URL. onCreateViewHolder inflates a row into the view field, and MyHolder's
 * field initializer finds the ImageView in that field, so the two steps must happen in that order.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.StudyCommunityItemBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class StudyChildAdapter extends RecyclerView.Adapter<StudyChildAdapter.MyHolder> {

    private Context context;
    private View view;
    private LayoutInflater inflater;
    List<StudyCommunityItemBean> StudyCommunityItems;

    public StudyChildAdapter(Context context, List<StudyCommunityItemBean> studyCommunityList) {
        this.context = context;
        // The list is kept by reference, and getItemCount reads its size on every call, so changes
        // made by the owner appear once the owner notifies the adapter.
        StudyCommunityItems = studyCommunityList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.list_item_study_child_imgs, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // While this flag is false, RecyclerView does not put the holder back in its pool for
        // reuse.
        holder.setIsRecyclable(false);
        StudyCommunityItemBean studyCommunityItemBean = StudyCommunityItems.get(position);
        GlideUtils.loadImage(context, studyCommunityItemBean.getImgsUrl(), holder.item_study_community);
    }

    @Override
    public int getItemCount() {
        return StudyCommunityItems.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        /**
         * Initialized after super(itemView) from the adapter's view field, which holds the row
         * just inflated for this holder.
         */
        private ImageView item_study_community = (ImageView) view.findViewById(R.id.item_study_community);
        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
