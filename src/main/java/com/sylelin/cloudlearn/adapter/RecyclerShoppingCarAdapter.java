/*
 * Renders a shopping-cart list whose items are either ShoppingCartBean gifts or LessonCarBean
 * lessons, and sends row actions to two listeners. createSelfViewHolder builds each row once and
 * wires its buttons so that every click looks up the current item by layout position at click
 * time. Delete and row clicks go to the base ItemClickListener; the plus, minus and checkbox
 * clicks go to GiftShoppingCarItemClickListener. onBindSelfChildHolder then fills the row from
 * whichever bean type sits at that position.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.LessonCarBean;
import com.sylelin.cloudlearn.beans.ShoppingCartBean;
import com.sylelin.cloudlearn.common.view.SwipeLayout;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

/**
 * 购物车逻辑
 *
 */
public class RecyclerShoppingCarAdapter<T> extends BaseRecylerAdapter<T> {

    /**
     * Context passed to GlideUtils when loading each row's picture.
     */
    private Context mContext;
    /**
     * Receives the quantity and selection actions, kept apart from the base ItemClickListener that
     * handles delete and open.
     */
    private GiftShoppingCarItemClickListener giftShoppingCarItemClickListener;

    public RecyclerShoppingCarAdapter(Context context, List<T> list, int page, ItemClickListener itemClickListener,
                                      GiftShoppingCarItemClickListener giftShoppingCarItemClickListener) {
        super(list, page, itemClickListener);
        this.mContext = context;
        this.giftShoppingCarItemClickListener = giftShoppingCarItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.item_shopping_cart_layout);
        final ChildHolder holder = new ChildHolder(view);
        // Swipe-to-delete stays enabled only when page is 3; for any other page the row cannot be
        // dragged open, so the delete button is never revealed.
        if (page != 3) {
            holder.swipeLayout.setSwipeEnabled(false);
        }
        // 侧滑删除
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read when the click happens rather than when the row was bound, so
                // the item still matches if rows have moved since binding.
                itemClickListener.onItemDelete(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        // 点击跳转
        holder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        // 商品数量+
        holder.btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity TextView is passed along with the item so the listener can update
                // the shown count itself without a rebind.
                giftShoppingCarItemClickListener.doIncrease(holder.getLayoutPosition(), holder.tv_number, items.get(holder.getLayoutPosition()));
            }
        });
        // 商品数量-
        holder.btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftShoppingCarItemClickListener.doDecrease(holder.getLayoutPosition(), holder.tv_number, items.get(holder.getLayoutPosition()));
            }
        });
        // 复选框
        holder.ck_chose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox toggles itself before this runs, but binding resets it from
                // isChoosed(), so the listener must update the bean or the old state returns on
                // the next bind.
                giftShoppingCarItemClickListener.checkGroup(holder.getLayoutPosition(), items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder mHolder = (ChildHolder) holder;
        T object = items.get(position);
        // Items that are neither bean type get no values here, so a recycled row would keep the
        // previous item's text and image.
        if (object instanceof ShoppingCartBean) {
            ShoppingCartBean item = (ShoppingCartBean) object;
            GlideUtils.loadImagePlaceholder(mContext, item.getPicture(), mHolder.iv_show_pic, R.drawable.item_load);
            mHolder.tv_commodity_name.setText(item.getGiftName());
            mHolder.rel_sum.setVisibility(View.VISIBLE);
            mHolder.tv_price.setText("¥" + item.getGiftPrice());
            mHolder.ck_chose.setChecked(item.isChoosed());
            mHolder.tv_number.setText("" + item.getGiftCount());
        } else if (object instanceof LessonCarBean) {
            LessonCarBean item = (LessonCarBean) object;
            GlideUtils.loadImagePlaceholder(mContext, item.getPicture(), mHolder.iv_show_pic, R.drawable.item_load);
            mHolder.tv_commodity_name.setText(item.getProductName());
            mHolder.rel_sum.setVisibility(View.GONE);
            // Lesson prices carry a coin suffix, so a price of 12 shows as "¥12金币"; gift prices
            // show only "¥12", and the sum area is visible only for gifts.
            mHolder.tv_price.setText("¥" + item.getPrice() + "金币");
            mHolder.ck_chose.setChecked(item.isChoosed());
            mHolder.tv_number.setText("" + item.getProductCount());
        }

    }

    /**
     * Looks up each row view once; the constructor also sets the swipe to pull the drag child out
     * from the right edge.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {

        public RelativeLayout list_item;
        public Button btn_add;
        public Button btn_sub;
        public Button deleteButton;
        public CheckBox ck_chose;

        public ImageView iv_show_pic;
        public TextView tv_commodity_name;
        public TextView tv_price;
        public TextView tv_number;
        public SwipeLayout swipeLayout;
        public RelativeLayout rel_sum;


        public ChildHolder(View v) {
            super(v);
            list_item = (RelativeLayout) v.findViewById(R.id.list_item);
            rel_sum = (RelativeLayout) v.findViewById(R.id.rel_sum);

            ck_chose = (CheckBox) v.findViewById(R.id.ck_chose);

            iv_show_pic = (ImageView) v.findViewById(R.id.iv_show_pic);
            tv_commodity_name = (TextView) v.findViewById(R.id.tv_commodity_name);
            tv_price = (TextView) v.findViewById(R.id.tv_price);

            btn_add = (Button) v.findViewById(R.id.btn_add);
            btn_sub = (Button) v.findViewById(R.id.btn_sub);
            tv_number = (TextView) v.findViewById(R.id.tv_number);

            deleteButton = (Button) v.findViewById(R.id.delete);
            swipeLayout = (SwipeLayout) v.findViewById(R.id
                    .recyclerview_swipe);
            swipeLayout.setDrag(SwipeLayout.DragEdge.Right, R.id.dragChild);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        }
    }

    /**
     * Callbacks for a cart row: group is the row's layout position, and showCountView is the row's
     * quantity TextView.
     */
    public interface GiftShoppingCarItemClickListener<T> {
        void checkGroup(int group, T item);

        void doIncrease(int group, View showCountView, T item);

        void doDecrease(int group, View showCountView, T item);
    }
}
