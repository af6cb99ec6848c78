/*
 * Binds a user's gift orders; each row shows a fixed shop name, the order total, the item count
 * and a nested vertical list of the order's gifts. createSelfViewHolder ties six controls (share,
 * delete, pay, awaiting shipment, confirm receipt and the row body) to the matching
 * ChildItemClickListener methods. Each handler passes the bean and position read when tapped.
 * onBindSelfChildHolder rebuilds the nested list with a new GiftChildAdapter, then uses the
 * order's integer state to show at most one of four action buttons. The delete button is never
 * touched during binding.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.GiftOrderBean;

import java.util.List;

/**
 * 功能：礼品订单列表适配器
 */
public class RecyclerSelfGiftOrderAdapter extends BaseRecylerAdapter<GiftOrderBean> {

    /**
     * Receives every button and row click; the ItemClickListener also passed in goes only to the
     * base class.
     */
    private ChildItemClickListener childItemClickListener;
    private Context mContext;
    /**
     * Replaced on each bind, so it holds only the nested adapter of the row bound last.
     */
    private GiftChildAdapter giftChildAdapter;

    public RecyclerSelfGiftOrderAdapter(Context context,List<GiftOrderBean> items, int selection, ItemClickListener listener, ChildItemClickListener childItemClickListener) {
        super (items, selection, listener);
        this.childItemClickListener = childItemClickListener;
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent,R.layout.list_item_gift_order);
        final ChildHolder chldHolder = new ChildHolder(view);
        // Positions are read inside the handlers rather than captured here, because a holder is
        // rebound to other rows as the list scrolls.
        chldHolder.tv_shaidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childItemClickListener.onItemShaiDan(items.get(chldHolder.getLayoutPosition()),chldHolder.getLayoutPosition());
            }
        });
        chldHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childItemClickListener.onItemShanchu(items.get(chldHolder.getLayoutPosition()), chldHolder.getLayoutPosition());
            }
        });
        chldHolder.tv_paymoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childItemClickListener.onItemFuKuan(items.get(chldHolder.getLayoutPosition()),chldHolder.getLayoutPosition());
            }
        });
        chldHolder.tv_waiting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childItemClickListener.onItemDaiFaHuo(items.get(chldHolder.getLayoutPosition()),chldHolder.getLayoutPosition());
            }
        });
        chldHolder.tv_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childItemClickListener.onItemQueRenShouHuo(items.get(chldHolder.getLayoutPosition()),chldHolder.getLayoutPosition());
            }
        });
        chldHolder.rl_gift_order_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childItemClickListener.onItemDetail(items.get(chldHolder.getLayoutPosition()),chldHolder.getLayoutPosition());
            }
        });

        return chldHolder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, final int pos) {
        ChildHolder childHolder = (ChildHolder) holder;
        final GiftOrderBean giftOrderBean = items.get(pos);
        // The state picks which single action button is shown below.
        int state = giftOrderBean.getState();
        childHolder.name.setText("示例书苑礼品店");
        childHolder.tvgift_gold_moneynum.setText(giftOrderBean.getTotalNumber());
        // The count comes from the size of the gift list, so a list of 3 shows as "共计3件商品";
        // getList must not return null.
        childHolder.tv_gift_giftnum.setText("共计"+String.valueOf(giftOrderBean.getList().size())+"件商品");
        // A new adapter and a new vertical layout manager on each bind replace whatever the
        // recycled nested list showed before.
        giftChildAdapter = new GiftChildAdapter(mContext,giftOrderBean.getList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        childHolder.recycle_gift.setLayoutManager(linearLayoutManager);
        childHolder.recycle_gift.setAdapter(giftChildAdapter);
        // Every branch sets all four buttons, so a reused holder never keeps a button from the row
        // it showed before.
        if (state==0) {    //未付款
            childHolder.tv_paymoney.setVisibility(View.VISIBLE);
            childHolder.tv_waiting.setVisibility(View.GONE);
            childHolder.tv_affirm.setVisibility(View.GONE);
            childHolder.tv_shaidan.setVisibility(View.GONE);
        }else if(state==1){   //待发货
            childHolder.tv_waiting.setVisibility(View.VISIBLE);
            childHolder.tv_paymoney.setVisibility(View.GONE);
            childHolder.tv_affirm.setVisibility(View.GONE);
            childHolder.tv_shaidan.setVisibility(View.GONE);
        }else if (state==3){  //待确认收货
            childHolder.tv_affirm.setVisibility(View.VISIBLE);
            childHolder.tv_waiting.setVisibility(View.GONE);
            childHolder.tv_paymoney.setVisibility(View.GONE);
            childHolder.tv_shaidan.setVisibility(View.GONE);
        }else if (state==4){  //已完成（晒单）
            childHolder.tv_shaidan.setVisibility(View.VISIBLE);
            childHolder.tv_affirm.setVisibility(View.GONE);
            childHolder.tv_waiting.setVisibility(View.GONE);
            childHolder.tv_paymoney.setVisibility(View.GONE);
        }else {
            childHolder.tv_shaidan.setVisibility(View.GONE);
            childHolder.tv_affirm.setVisibility(View.GONE);
            childHolder.tv_waiting.setVisibility(View.GONE);
            childHolder.tv_paymoney.setVisibility(View.GONE);
        }
    }

    static class ChildHolder extends RecyclerView.ViewHolder{
        public LinearLayout rl_gift_order_list_item;
        public TextView name,tv_gift_giftnum ,tvgift_gold_moneynum,tv_shaidan,tv_delete,tv_paymoney,tv_waiting,tv_affirm;
        public RecyclerView recycle_gift;
        public ChildHolder(View view){
            super(view);
            rl_gift_order_list_item = view.findViewById(R.id.rl_gift_order_list_item);
            name = view.findViewById(R.id.shop_name);
            recycle_gift = view.findViewById(R.id.recycle_gift);
            tv_gift_giftnum = view.findViewById(R.id.tv_gift_giftnum);
            tvgift_gold_moneynum = view.findViewById(R.id.tvgift_gold_moneynum);
            tv_shaidan = view.findViewById(R.id.tv_shaidan);
            tv_delete=view.findViewById(R.id.tv_delete);
            tv_paymoney = view.findViewById(R.id.tv_paymoney);
            tv_waiting=view.findViewById(R.id.tv_waiting);
            tv_affirm=view.findViewById(R.id.tv_affirm);

        }
    }

    /**
     * Each method receives the clicked order and its position. The field holding the listener is
     * raw-typed, so the order arrives as Object.
     */
    public interface ChildItemClickListener<T>{
        void onItemFuKuan(T t, int pos);
        void onItemDaiFaHuo(T t, int pos);
        void onItemQueRenShouHuo(T t, int pos);

        void onItemShaiDan(T t, int pos);
        /**
         * Called from the delete button, which binding never hides.
         */
        void onItemShanchu(T t, int pos);
        void onItemDetail(T t,int pos); // 详情
    }
}
