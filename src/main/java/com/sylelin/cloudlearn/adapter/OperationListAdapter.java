/*
 * Binds a list of assignment rows, each a ClassWorkBean or a CompositionList, into a RecyclerView
 * through the base adapter's createSelfViewHolder and onBindSelfChildHolder hooks. Row clicks go
 * to a separate MyItemClickListener with both the item and its position. The type string chosen at
 * construction sets the state label, its colour and the button text of every row.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.ClassWorkBean;
import com.sylelin.cloudlearn.beans.CompositionList;

import java.util.List;

public class OperationListAdapter<T> extends BaseRecylerAdapter<T> {

    /**
     * Receives row clicks as (item, position); it is called without a null check, so it must be
     * non-null if rows can be tapped.
     */
    private MyItemClickListener itemOnClick;
    private Context mContext;
    private String mType;

    public OperationListAdapter(Context context, List<T> entities, int layoutRes, ItemClickListener itemClickListener, MyItemClickListener listener, String type) {
        super(entities, layoutRes, itemClickListener);
        this.itemOnClick = listener;
        this.mContext = context;
        this.mType = type;
    }

    /**
     * Last inflated row view; ChildHolder's field initializers read it, so it must be assigned
     * before each ChildHolder is constructed.
     */
    private View view;

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // Assigning the field first matters, because the new ChildHolder looks its text views up
        // in this view while it is being built.
        view = inflate(parent, R.layout.class_operation_item);
        final ChildHolder holder = new ChildHolder(view);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the item passed matches the row's current
                // place in the list, not its place when the holder was made.
                itemOnClick.onItemClick(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so texts and colours set here are not reused to show
        // another item.
        holder.setIsRecyclable(false);
        ChildHolder childHolder = null;
        childHolder = (ChildHolder) holder;
        T bean = items.get(position);
        String class_operation_class_name = null;
        String class_operation_item_time = null;
        // Title and time come from different getters per bean type; a bean of any other type
        // leaves both values null.
        if (bean instanceof ClassWorkBean) {
            class_operation_class_name = ((ClassWorkBean) bean).getName();
            class_operation_item_time = ((ClassWorkBean) bean).getTime();
        } else if (bean instanceof CompositionList) {
            class_operation_class_name = ((CompositionList) bean).getUserName();
            ((CompositionList) bean).getName();
            class_operation_item_time = ((CompositionList) bean).getCreated();
            ((CompositionList) bean).getUserPicture();
        }

        childHolder.class_operation_class_name.setText(class_operation_class_name);
        childHolder.class_operation_item_time.setText(class_operation_item_time);

        if (mType != null && mType.equals("DONE")) {
            childHolder.chakanjiexi.setText("查看解析");
            childHolder.tv_zuoye_state.setText("已完成");
            childHolder.tv_zuoye_state.setTextColor(mContext.getResources().getColor(R.color.giftcontenttext));
        } else if (mType != null && mType.equals("TODO")) {
            childHolder.chakanjiexi.setText("开始做题");
            childHolder.tv_zuoye_state.setText("未完成");
            childHolder.tv_zuoye_state.setTextColor(mContext.getResources().getColor(R.color.myred));
        }
    }

    /**
     * Click callback for rows; the adapter holds it as a raw type, so the item arrives typed as
     * whatever the list holds.
     */
    public interface MyItemClickListener<T> {
        void onItemClick(T data, int position);
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run during construction right after super(itemView) and read the
         * outer view field, which at that moment holds this holder's itemView.
         */
        private TextView class_operation_class_name = (TextView) view.findViewById(R.id.class_operation_class_name);
        private TextView class_operation_item_time = (TextView) view.findViewById(R.id.class_operation_item_time);
        private TextView tv_zuoye_state = (TextView) view.findViewById(R.id.tv_zuoye_state);
        private TextView chakanjiexi = (TextView) view.findViewById(R.id.chakanjiexi);
        private RelativeLayout item;


        public ChildHolder(View itemView) {
            super(itemView);
            this.item = (RelativeLayout) itemView.findViewById(R.id.list_item_my_class_operation);
        }
    }
}
