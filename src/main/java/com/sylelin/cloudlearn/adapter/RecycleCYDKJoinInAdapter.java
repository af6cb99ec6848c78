/*
 * Renders each answer entry as a card with the author's avatar, name, time and address, the answer
 * text, an attachment preview, the names of the users who liked it, and a nested comment list.
 * createSelfViewHolder inflates the card and wires five tap targets to the item listener.
 * onBindSelfChildHolder fills the card from the shared list and builds a fresh
 * RecycleCYDKJoinInChildAdapter for the comments, which forwards comment taps to mChildListener.
 * addGoods and addComments change entries of that same list in place and then rebind every row, so
 * a local like or comment appears without reloading the data.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.CYDKComments;
import com.sylelin.cloudlearn.beans.CYDKGoods;
import com.sylelin.cloudlearn.beans.CYDKJoinInBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 参与答卷分类列表适配器
 *
 */

public class RecycleCYDKJoinInAdapter extends BaseRecylerAdapter<CYDKJoinInBean> {
    private Context context;
    /**
     * The click handlers, the bind and the add methods all look entries up in this list by
     * position, and the add methods change its entries in place.
     */
    private List<CYDKJoinInBean> list;
    private MRecycleCYDKJoinInClickListener mlisttener;
    /**
     * Handed to every nested comment adapter created during binding, so one listener receives
     * comment taps from all rows.
     */
    private RecycleCYDKJoinInChildAdapter.CYDKJoinInChildClickListener mChildListener;
    private LayoutInflater inflater;
    /**
     * Name of the current user; a row whose user name equals it shows the share button.
     */
    private String mName;
    /**
     * Overwritten on each createSelfViewHolder call, so it only ever holds the most recently
     * inflated card.
     */
    private View view;

    public RecycleCYDKJoinInAdapter(Context context, List<CYDKJoinInBean> list,
                                    MRecycleCYDKJoinInClickListener mlisttener,
                                    RecycleCYDKJoinInChildAdapter.CYDKJoinInChildClickListener mChildListener,
                                    String mName) {
        super(list, 0, null);
        this.context = context;
        this.list = list;
        this.mlisttener = mlisttener;
        this.mName = mName;
        this.mChildListener = mChildListener;
        // Built once from the context and reused for every card that is inflated.
        inflater = LayoutInflater.from(context);
    }

    /**
     * The listener is used raw here, so T is Object; each callback gets the tapped row's
     * CYDKJoinInBean and that row's position.
     */
    public interface MRecycleCYDKJoinInClickListener<T> {
        void onItemClick(T v, int postion);

        void onPicClick(T v, int postion);

        void onItemGoods(T v, int postion);

        void onItemComments(T v, int postion);

        void onItemShare(T v, int postion);

    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the card to itself.
        view = inflater.inflate(R.layout.list_item_cydk_join_in, parent, false);
        final MyHolder myHolder = new MyHolder(view);
        // Listeners are set once per holder and read getLayoutPosition only when tapped, so the
        // callback reports the entry the holder shows at that moment.
        myHolder.rl_list_item_cydk_join_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlisttener.onItemClick(list.get(myHolder.getLayoutPosition()), myHolder.getLayoutPosition());
            }
        });
        myHolder.iv_cydk_pic_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlisttener.onPicClick(list.get(myHolder.getLayoutPosition()), myHolder.getLayoutPosition());
            }
        });
        myHolder.iv_cydk_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlisttener.onItemGoods(list.get(myHolder.getLayoutPosition()), myHolder.getLayoutPosition());
            }
        });
        myHolder.iv_cydk_comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlisttener.onItemComments(list.get(myHolder.getLayoutPosition()), myHolder.getLayoutPosition());
            }
        });
        myHolder.iv_cydk_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlisttener.onItemShare(list.get(myHolder.getLayoutPosition()), myHolder.getLayoutPosition());
            }
        });
        return myHolder;
    }

    /**
     * Looks up all child views of one card once, so binding does not search the view tree again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_list_item_cydk_join_in;
        private RelativeLayout rl_goods;
        private RelativeLayout rl_goods_comments;
        private ImageView iv_cydk_user_icon;
        private TextView tv_dydk_user_name;
        private TextView tv_dydk_add_time;
        private TextView tv_dydk_add_address;
        private TextView tv_cydk_contents;
        private ImageView iv_cydk_pic;
        private ImageView iv_cydk_pic_bg;
        private ImageView iv_cydk_goods;
        private ImageView iv_cydk_comments;
        private ImageView iv_cydk_share;
        private TextView tv_cydk_goods;
        private View v_goods_divider;
        private TextView tv_add_all;
        private RecyclerView rcy_cydk_comments;

        public MyHolder(View itemView) {
            super(itemView);
            rl_list_item_cydk_join_in = (RelativeLayout) itemView.findViewById(R.id.rl_list_item_cydk_join_in);
            rl_goods = (RelativeLayout) itemView.findViewById(R.id.rl_goods);
            rl_goods_comments = (RelativeLayout) itemView.findViewById(R.id.rl_goods_comments);
            iv_cydk_user_icon = (ImageView) itemView.findViewById(R.id.iv_cydk_user_icon);
            tv_dydk_user_name = (TextView) itemView.findViewById(R.id.tv_dydk_user_name);
            tv_dydk_add_time = (TextView) itemView.findViewById(R.id.tv_dydk_add_time);
            tv_dydk_add_address = (TextView) itemView.findViewById(R.id.tv_dydk_add_address);
            tv_cydk_contents = (TextView) itemView.findViewById(R.id.tv_cydk_contents);
            iv_cydk_pic = (ImageView) itemView.findViewById(R.id.iv_cydk_pic);
            iv_cydk_pic_bg = (ImageView) itemView.findViewById(R.id.iv_cydk_pic_bg);
            iv_cydk_goods = (ImageView) itemView.findViewById(R.id.iv_cydk_goods);
            iv_cydk_comments = (ImageView) itemView.findViewById(R.id.iv_cydk_comments);
            iv_cydk_share = (ImageView) itemView.findViewById(R.id.iv_cydk_share);
            tv_cydk_goods = (TextView) itemView.findViewById(R.id.tv_cydk_goods);
            v_goods_divider = itemView.findViewById(R.id.v_goods_divider);
            tv_add_all = (TextView) itemView.findViewById(R.id.tv_add_all);
            rcy_cydk_comments = (RecyclerView) itemView.findViewById(R.id.rcy_cydk_comments);
        }
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder sholder, int position) {
        // A holder marked non-recyclable is not reused for another position, so each row keeps its
        // own views, including its nested comment list and adapter.
        sholder.setIsRecyclable(false);
        MyHolder holder = (MyHolder) sholder;
        CYDKJoinInBean joinInBean = list.get(position);
        //用户头像
        GlideUtils.loadCircleImage(context, joinInBean.getUserPicture(), holder.iv_cydk_user_icon, R.mipmap.preson_data_icon);
        //用户姓名
        holder.tv_dydk_user_name.setText(joinInBean.getUserName());
        //添加答案时间
        holder.tv_dydk_add_time.setText(joinInBean.getAddTime());
        //添加答案地址
        holder.tv_dydk_add_address.setText(joinInBean.getUserAddress());
        //答卷
        holder.tv_cydk_contents.setText(joinInBean.getUserAnswer());
        //判断上传附件的类型
        switch (joinInBean.getFileType()) {
            // mp4 shows the fixed video background and 3gp or mp3 show the recording background.
            // Any other type is treated as an image and loaded from getFile() into the same view.
            case "mp4":
                holder.iv_cydk_pic_bg.setVisibility(View.VISIBLE);
                holder.iv_cydk_pic_bg.setImageResource(R.mipmap.cydk_video_bg);
                break;
            case "3gp":
            case "mp3":
                holder.iv_cydk_pic_bg.setVisibility(View.VISIBLE);
                holder.iv_cydk_pic_bg.setImageResource(R.mipmap.cydk_record_bg);
                break;
            default:
                holder.iv_cydk_pic_bg.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(context, joinInBean.getFile(), holder.iv_cydk_pic_bg);
                break;
        }
        //是否点赞
        switch (joinInBean.getGoodFlag()) {
            // A goodFlag of 1, which addGoods sets, hides the like button; any other value shows
            // it. The comment button is visible in both cases.
            case 1:
                holder.iv_cydk_goods.setVisibility(View.GONE);
                holder.iv_cydk_comments.setVisibility(View.VISIBLE);
                break;
            default:
                holder.iv_cydk_goods.setVisibility(View.VISIBLE);
                holder.iv_cydk_comments.setVisibility(View.VISIBLE);
                break;
        }
        //是不是自己
        if (joinInBean.getUserName().equals(mName)) {
            holder.iv_cydk_share.setVisibility(View.VISIBLE);
        } else {
            holder.iv_cydk_share.setVisibility(View.GONE);
        }
        //点赞人员显示
        String goodName = "";
        // Any non-null likes list, even an empty one, shows the likes row. The names are joined
        // with "、": A, B and C give "A、B、C". A single name is used as it is, and an empty list
        // leaves the text empty.
        if (joinInBean.getGoods() != null) {
            holder.rl_goods.setVisibility(View.VISIBLE);
            if (joinInBean.getGoods().size() == 1) {
                goodName = joinInBean.getGoods().get(0).getUserName();
            } else {
                for (CYDKGoods goods : joinInBean.getGoods()) {
                    goodName = goodName.isEmpty() ? goods.getUserName() : goodName + "、" + goods.getUserName();
                }
            }
        } else {
            holder.rl_goods.setVisibility(View.GONE);
        }
        // Set after the branch, so a row without likes gets empty text instead of text from an
        // earlier bind.
        holder.tv_cydk_goods.setText(goodName);
        // With no comments, the divider and the tv_add_all view are hidden. The likes-and-comments
        // block stays visible only when a likes list exists.
        if (joinInBean.getComments() == null) {
            holder.v_goods_divider.setVisibility(View.GONE);
            holder.tv_add_all.setVisibility(View.GONE);
            if (joinInBean.getGoods() == null) {
                holder.rl_goods_comments.setVisibility(View.GONE);
            } else {
                holder.rl_goods_comments.setVisibility(View.VISIBLE);
            }
            // An empty list is bound so the nested RecyclerView still has a layout manager and an
            // adapter, and shows no rows.
            List<CYDKComments> comments = new ArrayList<>();
            RecycleCYDKJoinInChildAdapter adapter = new RecycleCYDKJoinInChildAdapter(context, comments, mChildListener);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.rcy_cydk_comments.setLayoutManager(linearLayoutManager);
            holder.rcy_cydk_comments.setAdapter(adapter);
        } else {
            holder.v_goods_divider.setVisibility(View.VISIBLE);
            // More than two comments shows tv_add_all: three comments show it, two do not.
            if (joinInBean.getComments().size() > 2) {
                holder.tv_add_all.setVisibility(View.VISIBLE);
            } else {
                holder.tv_add_all.setVisibility(View.GONE);
            }
            holder.rl_goods_comments.setVisibility(View.VISIBLE);
            // The child adapter reads the entry's own comment list, so comments that addComments
            // appends are included on the next bind.
            RecycleCYDKJoinInChildAdapter adapter = new RecycleCYDKJoinInChildAdapter(context, joinInBean.getComments(), mChildListener);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.rcy_cydk_comments.setLayoutManager(linearLayoutManager);
            holder.rcy_cydk_comments.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 添加点赞人员
     */
    public void addGoods(int position, String name) {
        // Builds a like that holds only the user name and appends it to the entry's likes,
        // creating the list if it is null. It then sets goodFlag to 1 and rebinds all rows, which
        // hides the like button and adds the name to the likers text. position must be a valid
        // index into list.
        CYDKGoods goods = new CYDKGoods();
        goods.setUserName(name);
        if (list.get(position).getGoods() != null) {
            list.get(position).getGoods().add(goods);
        } else {
            List<CYDKGoods> goodsList = new ArrayList<>();
            goodsList.add(goods);
            list.get(position).setGoods(goodsList);
        }
        list.get(position).setGoodFlag(1);
        notifyDataSetChanged();
    }

    /**
     * 添加评论
     */
    public void addComments(int position, String name, String contents, String time, String picture) {
        // Builds a comment from the given values. flagTeacher is always 0, so the child adapter
        // draws it with a transparent background, not the yellow teacher background.
        CYDKComments comments = new CYDKComments();
        comments.setUserName(name);
        comments.setContent(contents);
        comments.setTime(time);
        comments.setFlagTeacher(0);
        comments.setPicture(picture);
        // Appends to the entry's comment list, or creates the list if it is null, so the next bind
        // moves the row from the no-comments branch to the comments branch.
        if (list.get(position).getComments() != null) {
            list.get(position).getComments().add(comments);
        } else {
            List<CYDKComments> commentsList = new ArrayList<>();
            commentsList.add(comments);
            list.get(position).setComments(commentsList);
        }
        // Rebinds every row; the new comment shows up because each bind builds a new child adapter
        // over the updated list.
        notifyDataSetChanged();
    }

}
