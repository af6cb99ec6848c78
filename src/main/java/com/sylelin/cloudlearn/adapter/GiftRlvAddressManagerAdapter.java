/*
 * Shows a managed list of delivery addresses, each with a name, a masked phone number, the address
 * text, and a selected/normal image pair for the default address. Edit, delete and row clicks are
 * passed to the listener given to the constructor. Click handlers are attached once per holder in
 * onCreateViewHolder, and each one finds its item by the holder's layout position at click time.
 * This way a handler follows the row's current place, not the position it had when it was created.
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

public class GiftRlvAddressManagerAdapter extends RecyclerView.Adapter<GiftRlvAddressManagerAdapter.MyHolder> {

    private Context context;
    private View view;
    private List<AddressBean> list;
    /**
     * Handlers call this listener without a null check, so the constructor needs a non-null
     * listener.
     */
    private AddressManaItemClickListener itemOnClick ;
    private LayoutInflater inflater;

    private ImageView imageView;
    public interface AddressManaItemClickListener<T> {
        void onItemEdit(T t,int pos);
        void onItemDelete(T t,int pos);
        void onItemClick(T t,int pos);
    }
    public GiftRlvAddressManagerAdapter(Context context, List<AddressBean> list,AddressManaItemClickListener itemOnClick) {
        this.context = context;
        this.list = list;
        this.itemOnClick = itemOnClick;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Stored in the view field because the holder's constructor reads several child views
        // through that field.
        view = inflater.inflate(R.layout.list_item_giftaddmanager, viewGroup, false);
        //创建ViewHolder
        final MyHolder holder = new MyHolder(view);
        /**
         * 编辑
         */
        holder.tv_editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at click time, so the edit callback gets the address
                // the row shows now.
                itemOnClick.onItemEdit(list.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not remove anything itself; the listener must change the list
                // and notify the adapter.
                itemOnClick.onItemDelete(list.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });

        //给整个item设置点击事件
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click anywhere on the row's container reports the address and its current
                // layout position.
                itemOnClick.onItemClick(list.get(holder.getLayoutPosition()),holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Recycling is disabled, so each holder stays with the row it was bound to.
        holder.setIsRecyclable(false);
        AddressBean addressBean = list.get(position);
        //进行正则表达式，将手机号中间四位隐藏
        String phone = addressBean.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        holder.tv_name.setText(addressBean.getName());
        holder.tv_phone.setText(phone);
        holder.tv_address.setText(addressBean.getAddress());

        // A value of 1 marks the default address. Only one of the two images is shown, and GONE
        // keeps the hidden one from taking up space.
        if (addressBean.getDefaultValue() == 1){
            holder.imageselect.setVisibility(View.VISIBLE);
            holder.imagenormal.setVisibility(View.GONE);
        }else {
            holder.imagenormal.setVisibility(View.VISIBLE);
            holder.imageselect.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class MyHolder extends RecyclerView.ViewHolder{

        private ImageView imageselect;
        private ImageView imagenormal;
        private RelativeLayout item;
        private TextView tv_editor;
        private ImageView iv_editor;
        private TextView tv_delete;
        private TextView tv_name;
        private TextView tv_phone;
        private TextView tv_address;
        public MyHolder(View itemView) {
            super(itemView);
            // itemView and the adapter's view field are the same row at this point, so these
            // lookups match those below.
            imageselect = itemView.findViewById(R.id.iv_select);
            imagenormal = itemView.findViewById(R.id.iv_normal);
            item = itemView.findViewById(R.id.item_item);
            tv_editor = view.findViewById(R.id.tv_editor);
            tv_delete = view.findViewById(R.id.tv_delete);
            tv_name = view.findViewById(R.id.tv_name);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_address = view.findViewById(R.id.tv_address);
        }
    }
}
