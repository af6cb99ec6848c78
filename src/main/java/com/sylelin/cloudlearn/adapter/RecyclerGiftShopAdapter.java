/*
 * Shows gift shop items from GiftShopping beans. Each row loads a picture with a placeholder and
 * shows the name, a stock label, a price with a ¥ prefix and a paid-count label. A tap anywhere on
 * the row's list_item passes the item to the base adapter's ItemClickListener.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.GiftShopping;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class RecyclerGiftShopAdapter extends BaseRecylerAdapter<GiftShopping> {

    Context context;

    public RecyclerGiftShopAdapter(Context context, List<GiftShopping> items, int resId, ItemClickListener itemClickListener) {
        super(items, resId, itemClickListener);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_giftshow);
        final ChildHolder childHolder = new ChildHolder(view);
        childHolder.list_item.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base class field is called without a null check, so a non-null
                // ItemClickListener must be passed in. Only the item is passed, not its position.
                itemClickListener.onItemClick(items.get(childHolder.getLayoutPosition()));
            }
        }));
        return childHolder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder childHolder = (ChildHolder) holder;
        GiftShopping model = items.get(position);

        String picture = model.getPicture();
        // The placeholder is shown while the image loads, so a recycled row does not briefly show
        // the previous gift's picture.
        GlideUtils.loadImagePlaceholder(context, picture, childHolder.gift_img, R.drawable.item_load);
        childHolder.tv_title.setText(model.getName());
        // A stock of 12 reads 库存12件, a price of 30 reads ¥30 and 5 orders read 5人已付款.
        childHolder.tv_kucun.setText("库存" + model.getStock() + "件");
        childHolder.tv_jinbi.setText("¥" + model.getPrice());
        childHolder.tv_fukuan.setText(model.getOrdered() + "人已付款");
    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        public ImageView gift_img;
        public RelativeLayout list_item;
        public TextView tv_title;
        public TextView tv_kucun;
        public TextView tv_jinbi;
        public TextView tv_fukuan;

        /**
         * The field names differ from the layout ids: tv_kucun maps to gift_number, tv_jinbi to
         * gift_price1 and tv_fukuan to gift_sell.
         */
        public ChildHolder(View itemView) {
            super(itemView);

            gift_img = (ImageView) itemView.findViewById(R.id.gift_img);
            list_item = (RelativeLayout) itemView.findViewById(R.id.list_item);
            tv_title = (TextView) itemView.findViewById(R.id.gift_name);
            tv_kucun = (TextView) itemView.findViewById(R.id.gift_number);
            tv_jinbi = (TextView) itemView.findViewById(R.id.gift_price1);
            tv_fukuan = (TextView) itemView.findViewById(R.id.gift_sell);
        }
    }
}
