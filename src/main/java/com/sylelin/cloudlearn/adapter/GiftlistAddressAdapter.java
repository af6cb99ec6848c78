/*
 * Shows a list of addresses to pick from, each with a name, a masked phone number, the address
 * text and a default marker. The listener passed to the constructor is told about taps on the edit
 * icon and on the whole row. Handlers are attached once per holder in onCreateViewHolder, and each
 * one resolves its address by the holder's layout position when clicked. The holder reads most
 * child views through the adapter's view field, which onCreateViewHolder sets to the new row just
 * before it builds the holder.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.AddressBean;

import java.util.List;

public class GiftlistAddressAdapter extends RecyclerView.Adapter<GiftlistAddressAdapter.MyHolder> {

    List<AddressBean> addresses;
    /**
     * The click handlers call this listener without a null check, so it must be non-null.
     */
    private AddressItemClickListener itemOnClick;
    public interface AddressItemClickListener<T>{
        void onItemEdit(T t,int pos);
        void onItemClick(T t,int pos);
    }

    private Context context;
    private LayoutInflater inflater;
    private View view;
    public GiftlistAddressAdapter(Context context,List<AddressBean> addresses,AddressItemClickListener itemOnClick) {
        this.context = context;
        this.addresses = addresses;
        this.itemOnClick = itemOnClick;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is kept in the view field because MyHolder's constructor looks up most of its
        // child views through it.
        view = inflater.inflate(R.layout.list_item_giftaddress, viewGroup,false);
        MyHolder holder = new MyHolder(view);
        // Only the edit icon triggers onItemEdit; the rest of the row triggers onItemClick below.
        holder.iv_editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is taken at click time, so the callback matches the address
                // the row currently shows.
                itemOnClick.onItemEdit(addresses.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row container reports the address at the row's current layout
                // position.
                itemOnClick.onItemClick(addresses.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Recycling is disabled, so this holder is never rebound to a different position.
        holder.setIsRecyclable(false);
        AddressBean addressBean = addresses.get(position);
        //进行正则表达式，将手机号中间四位隐藏
        String phone = addressBean.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        holder.tv_name.setText(addressBean.getName());
        holder.tv_phone.setText(phone);
        holder.tv_address.setText(addressBean.getAddress());

        // A value of 1 marks the default address; any other value hides the marker completely.
        if (addressBean.getDefaultValue() == 1){
            holder.iv_morendizhi.setVisibility(View.VISIBLE);
        }else {
            holder.iv_morendizhi.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private ImageView iv_editor;
        private TextView tv_address;
        private TextView tv_name;
        private TextView tv_phone;

        private RelativeLayout item;
        private ImageView iv_morendizhi;

        public MyHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.giftaddress_item);
            // Read through the adapter's view field, which holds this same row while the holder is
            // being constructed.
            iv_editor = view.findViewById(R.id.iv_address_bianji);
            tv_address = view.findViewById(R.id.tv_address);
            tv_name = view.findViewById(R.id.tv_name);
            tv_phone = view.findViewById(R.id.tv_phone);
            // The default marker is the view with id iv_select in this layout.
            iv_morendizhi =view.findViewById(R.id.iv_select);
        }
    }



}
