/*
 * Fills a check-in ranking list from JRDKRankBean items, with rank shown by list order. The first
 * three rows show fixed medal images, and every later row shows its 1-based rank as text. The type
 * string given at construction picks the second line: "today" shows the bean's end time, and any
 * other value shows a cumulative count from getDayCount(). Each row also loads a circular avatar
 * with a placeholder and shows the user name.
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
import com.sylelin.cloudlearn.beans.JRDKRankBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

/*
 * 每日打卡排行榜
 */
public class RecyclerCYDKRankListAdapter  extends BaseRecylerAdapter<JRDKRankBean> {
    Context context;
    /**
     * Compared against "today" on every bind with mType.equals, so it must not be null.
     */
    private String mType;

    public RecyclerCYDKRankListAdapter(Context context, List<JRDKRankBean> items, int resId, ItemClickListener itemClickListener, String ctype) {
        super(items, resId, itemClickListener);
        this.context = context;
        this.mType = ctype;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.list_item_ranking);
        ChildHolder childHolder = new ChildHolder(view);
        return childHolder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder childHolder = (ChildHolder) holder;
        JRDKRankBean mJrdkRankBean = items.get(position);

        // The gold-count view is hidden for every row in this list.
        childHolder.tv_rank_gold_num.setVisibility(View.GONE);
        // Rank comes only from the adapter position, so the items must already be sorted by rank.
        // Each case sets both rank_top3 and tv_rank_num because recycled holders keep whichever
        // one was shown last.
        switch (position) {
            case 0:
                childHolder.rank_top3.setVisibility(View.VISIBLE);
                childHolder.tv_rank_num.setVisibility(View.GONE);
                childHolder.rank_top3.setImageResource(R.mipmap.rank_jrdk_one);
                break;
            case 1:
                childHolder.rank_top3.setVisibility(View.VISIBLE);
                childHolder.tv_rank_num.setVisibility(View.GONE);
                childHolder.rank_top3.setImageResource(R.mipmap.rank_jrdk_two);
                break;
            case 2:
                childHolder.rank_top3.setVisibility(View.VISIBLE);
                childHolder.tv_rank_num.setVisibility(View.GONE);
                childHolder.rank_top3.setImageResource(R.mipmap.rank_jrdk_three);
                break;
            default:
                childHolder.rank_top3.setVisibility(View.GONE);
                childHolder.tv_rank_num.setVisibility(View.VISIBLE);
                // Positions are 0-based, so position 3 shows "4" and position 9 shows "10".
                childHolder.tv_rank_num.setText(String.valueOf(position + 1)); //名次值
                break;
        }

        if (mType.equals("today")){
            childHolder.tv_rank_time.setText(mJrdkRankBean.getEndTime());
        }else {
            // Any type other than "today" builds a label like 累计5次 from getDayCount(), for example
            // a day count of 5.
            childHolder.tv_rank_time.setText("累计" + mJrdkRankBean.getDayCount()+ "次");
        }

        //头像处理
        GlideUtils.loadCircleImage(context, mJrdkRankBean.getUserPicture(), childHolder.iv_rank_icon, R.mipmap.preson_data_icon);
        childHolder.tv_rank_name.setText(mJrdkRankBean.getUserName());
    }

    /**
     * tv_title and rl_rank are looked up but not set during bind.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_rank;
        public ImageView rank_top3;
        public TextView tv_title;
        public TextView tv_rank_num;
        public ImageView iv_rank_icon;
        public TextView tv_rank_name;
        public TextView tv_rank_time;
        public TextView tv_rank_gold_num;

        public ChildHolder(View itemView) {
            super(itemView);
            rl_rank = (RelativeLayout) itemView.findViewById(R.id.rl_rank);
            rank_top3 = (ImageView) itemView.findViewById(R.id.rank_top3);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_rank_num = (TextView) itemView.findViewById(R.id.tv_rank_num);
            iv_rank_icon = (ImageView) itemView.findViewById(R.id.iv_rank_icon);
            tv_rank_name = (TextView) itemView.findViewById(R.id.tv_rank_name);
            tv_rank_time = (TextView) itemView.findViewById(R.id.tv_rank_time);
            tv_rank_gold_num = (TextView) itemView.findViewById(R.id.tv_rank_gold_num);
        }
    }
}
