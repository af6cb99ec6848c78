/*
 * Shows gift order items in a RecyclerView, each row with a picture, gift name, price and
 * quantity. onCreateViewHolder inflates the row into the shared view field, and MyHolder's field
 * initializers look up the child views through that field. So each holder must be created right
 * after its row is inflated. onBindViewHolder formats the item's price and count into labelled
 * text.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.GiftOrderItemBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class GiftChildAdapter extends RecyclerView.Adapter<GiftChildAdapter.MyHolder> {

    private Context context;
    private View view;
    List<GiftOrderItemBean> giftOrderItems ;
    private LayoutInflater inflater;
    public GiftChildAdapter(Context context,List<GiftOrderItemBean> giftOrderItems) {
        this.context = context;
        this.giftOrderItems = giftOrderItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view field must hold this row before MyHolder is built, because the holder's
        // initializers read it.
        view = inflater.inflate(R.layout.list_item_gift_order_item, viewGroup, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Recycling is disabled, so the RecyclerView does not hand this holder to another
        // position.
        holder.setIsRecyclable(false);
        GiftOrderItemBean itemEntity = giftOrderItems.get(position);
        // R.drawable.item_load is passed to GlideUtils as the placeholder image for the row's
        // picture.
        GlideUtils.loadImagePlaceholder(context, itemEntity.getPicture(),holder.course_order_img, R.drawable.item_load);
        holder.course_order_coursename.setText(itemEntity.getGiftName());
        // The price is shown after a currency sign and a colon, so a price of 12 displays as that
        // prefix followed by 12.
        holder.course_order_money.setText("\u00a5："+itemEntity.getPrice());
        // The count is turned into text and appended to the quantity label, so a count of 3
        // displays as the label followed by 3.
        holder.course_order_num.setText("数量："+String.valueOf(itemEntity.getNum()));
    }

    @Override
    public int getItemCount() {
        return giftOrderItems.size();
    }
    class MyHolder extends RecyclerView.ViewHolder{
        /**
         * The field names use a course_order prefix, but they are bound to the gift_order ids in
         * the gift row layout.
         */
        private ImageView course_order_img = view.findViewById(R.id.gift_order_img);
        private TextView course_order_coursename = view.findViewById(R.id.gift_order_coursename);
        private TextView course_order_money = view.findViewById(R.id.gift_order_money);
        private TextView course_order_num = view.findViewById(R.id.gift_order_num);

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
