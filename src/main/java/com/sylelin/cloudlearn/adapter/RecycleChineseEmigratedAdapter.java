/*
 * A RecyclerView adapter that shows a list of idiom or spelling items in three row layouts picked
 * by position: row 0 uses the start layout, and later rows alternate between the singular and
 * pairage layouts. onBindViewHolder then styles each row by the item's class:
 * ChineseIdiomEmigratedBean rows get a true or false image depending on mIndex, and
 * ChineseCMSpellBean rows show pinyin and a colour image picked by position. Each holder copies
 * the listener field when it is created, so setItemClickListener must run before rows are built. A
 * tap on a row's main image records its position in mSelectedItem, calls the listener and rebinds
 * every row.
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
import com.sylelin.cloudlearn.beans.ChineseCMSpellBean;
import com.sylelin.cloudlearn.beans.ChineseIdiomEmigratedBean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 成语挪移
 */
public class RecycleChineseEmigratedAdapter<T> extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. getItemViewType returns them and onCreateViewHolder maps each one to a
     * layout and a holder class.
     */
    private final static int TYPE_Start = 0;
    private final static int TYPE_Singular = 1;
    private final static int TYPE_Pairage = 2;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the adapter position of the last row whose main image was tapped. It is written by the
     * onClick of each holder class.
     */
    private int mSelectedItem;//点击的第几个条目

    List<T> items = new ArrayList<T>();
	/**
	 * Idiom rows at positions below this value get the true image and the rest get the false one,
	 * so with mIndex 3, positions 0 to 2 show true and position 3 onward show false.
	 */
	private int mIndex;
    public RecycleChineseEmigratedAdapter(Context context,
            List<T> list,int index) {
        this.context = context;
        // The caller's list reference is kept rather than copied, so edits the caller makes to it
        // show up in rows bound after the adapter is notified.
        items = list;
        mIndex = index;
        inflater = LayoutInflater.from(context);

    }


    /**
     * Inflates the layout that belongs to the view type. getItemViewType returns only the three
     * constants, so one of the branches always runs.
     */
    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_Start) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chinese_emigrated_start, parent, false);
            // The holder receives the listener field as it is right now. A listener set later does
            // not reach this holder.
            viewHolder = new StartHolder<>(view, listener);
        }else if(viewType == TYPE_Singular){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chinese_emigrated_single, parent, false);
            viewHolder = new SingularHolder<>(view, listener);
        }else if(viewType == TYPE_Pairage){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chinese_emigrated_paiage, parent, false);
            viewHolder = new PairageHolder<>(view, listener);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {
    	
        // Both the holder class, which comes from the position, and the item class decide how the
        // row is drawn. An item that is neither bean type leaves the recycled row as it was last
        // drawn.
        T t = items.get(position);//根据位置得到数据对象  判断是base组成语还是cms组句
        if (holder instanceof StartHolder) {
            StartHolder hodler = (StartHolder) holder;
            if(t instanceof ChineseIdiomEmigratedBean){
            	ChineseIdiomEmigratedBean cieb = (ChineseIdiomEmigratedBean) t;
            	// Worked case: with mIndex 2, the idiom item at position 0 is drawn with the true
            	// image.
            	if(mIndex > position){
     		     hodler.iv_test_main.setImageResource(R.mipmap.chinese_idiom_emigrated_true);
            	}else{
            		hodler.iv_test_main.setImageResource(R.mipmap.chinese_idiom_emigrated_false);
            	}
            }else if(t instanceof ChineseCMSpellBean){
            	ChineseCMSpellBean cieb = (ChineseCMSpellBean) t;
            	
            		// Spelling rows show their pinyin and hide the three extra images. The start
            		// row always uses the hong image.
            		hodler.tv_test_pinyin.setVisibility(View.VISIBLE);
            		hodler.tv_test_pinyin.setText(cieb.getPinyin());
            		hodler.iv_test_one.setVisibility(View.GONE);
            		hodler.iv_test_two.setVisibility(View.GONE);
            		hodler.iv_test_three.setVisibility(View.GONE);
            		hodler.iv_test_main.setImageResource(R.mipmap.chenese_spell_hong);
            	
            }
        }else if(holder instanceof SingularHolder){
        	SingularHolder hodler = (SingularHolder) holder;
        	 if(t instanceof ChineseIdiomEmigratedBean){
        	ChineseIdiomEmigratedBean cieb = (ChineseIdiomEmigratedBean) t;
        	if(mIndex > position){
        		hodler.iv_test_main.setImageResource(R.mipmap.chinese_idiom_emigrated_true);
        	}else{
        		hodler.iv_test_main.setImageResource(R.mipmap.chinese_idiom_emigrated_false);
        	}
        	 }else if(t instanceof ChineseCMSpellBean){
             	ChineseCMSpellBean cieb = (ChineseCMSpellBean) t;
             	
             		hodler.tv_test_pinyin.setVisibility(View.VISIBLE);
             		hodler.tv_test_pinyin.setText(cieb.getPinyin());
             		hodler.iv_test_one.setVisibility(View.GONE);
             		hodler.iv_test_two.setVisibility(View.GONE);
             		hodler.iv_test_three.setVisibility(View.GONE);
             		// Singular holders only hold even positions of 2 or more, so position%4 is 0
             		// or 2. For example, position 4 gets lan and position 6 gets cheng.
             		if(position%4 == 0){
                 		hodler.iv_test_main.setImageResource(R.mipmap.chenese_spell_lan);
             		}else if(position%4 == 2){
                 		hodler.iv_test_main.setImageResource(R.mipmap.chenese_spell_cheng);
             		}
             }
        }else if(holder instanceof PairageHolder){
        	PairageHolder hodler = (PairageHolder) holder;
        	if(t instanceof ChineseIdiomEmigratedBean){
        		ChineseIdiomEmigratedBean cieb = (ChineseIdiomEmigratedBean) t;
        		if(mIndex > position){
           		 hodler.iv_test_main.setImageResource(R.mipmap.chinese_idiom_emigrated_true);
        		}else{
        			hodler.iv_test_main.setImageResource(R.mipmap.chinese_idiom_emigrated_false);
        		}
        	}else if(t instanceof ChineseCMSpellBean){
             	ChineseCMSpellBean cieb = (ChineseCMSpellBean) t;
             	
             		hodler.tv_test_pinyin.setVisibility(View.VISIBLE);
             		hodler.tv_test_pinyin.setText(cieb.getPinyin());
             		hodler.iv_test_one.setVisibility(View.GONE);
             		hodler.iv_test_two.setVisibility(View.GONE);
             		hodler.iv_test_three.setVisibility(View.GONE);
             		// Pairage holders hold odd positions, so position%4 is 1 or 3. Positions 1 and
             		// 5 get fen, and positions 3 and 7 get hong.
             		if(position%4 == 1){
 						hodler.iv_test_main.setImageResource(R.mipmap.chenese_spell_fen);
             		}else if(position%4 == 3){
 						hodler.iv_test_main.setImageResource(R.mipmap.chenese_spell_hong);
             		}
             	
             }
        }
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The type depends on position parity alone and not on the item. Positions 0, 1, 2, 3 map to
     * start, pairage, singular, pairage.
     */
    @Override
    public int getItemViewType(int position) {
        T t = items.get(position);//根据位置得到数据对象
        if (position == 0) {
            return TYPE_Start;
        }else {
        	if(position%2 == 0){
        		return TYPE_Singular;
        	}else{
        		return TYPE_Pairage;
        	}
        }
    }

    /**
     * 条目点击接口
     */
    public interface OnSelectCommonClickListener<T> {

        /**
         * Receives the item at the tapped position together with that position.
         */
        public void onChineseEmigratedItemClick(T item, int position);
    }

    /**
     * 是否选择数据的点击事件
     */
    private OnSelectCommonClickListener listener;
    /**
     * Holders copy this value in their constructors, so call it before the RecyclerView creates
     * rows. A later call only affects holders created afterwards.
     */
    public void setItemClickListener(OnSelectCommonClickListener itemListener) {
        listener = itemListener;
    }

    /**
     * Finds its views by the same ids as the other two holder classes. Only the main image is
     * wired for clicks, so taps elsewhere in the row do nothing.
     */
    private class StartHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_test_pinyin;

        private OnSelectCommonClickListener mItemListener;
        
        private RelativeLayout rl_chinese_emigrated;

        private ImageView iv_test_main,iv_test_one,iv_test_two,iv_test_three;

        StartHolder(View itemView, OnSelectCommonClickListener itemListener) {
            super(itemView);
            mItemListener = itemListener;

            rl_chinese_emigrated = (RelativeLayout) itemView.findViewById(R.id.rl_chinese_emigrated);
            
             tv_test_pinyin = (TextView) itemView.findViewById(R.id.tv_test_pinyin);

            iv_test_main = (ImageView) itemView.findViewById(R.id.iv_test_main);
            iv_test_one = (ImageView) itemView.findViewById(R.id.iv_test_one);
            iv_test_two = (ImageView) itemView.findViewById(R.id.iv_test_two);
            iv_test_three = (ImageView) itemView.findViewById(R.id.iv_test_three);
           
            iv_test_main.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the holder is detached from the data,
            // for example after removal. Returning here keeps items.get from receiving an invalid
            // index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The click is reported through the listener copied into this holder, not through the
            // adapter's current field.
            mSelectedItem = getAdapterPosition();//得到点击的第几个条目
            if (mItemListener != null) {
                mItemListener.onChineseEmigratedItemClick(items.get(mSelectedItem), mSelectedItem);
            }
            // Rebinds all rows after the click, so any state the listener changed is redrawn.
            notifyDataSetChanged();
        }
    } 

    /**
     * Holds even rows from position 2 onward. It has the same view lookups and click handling as
     * StartHolder but is inflated from the single layout.
     */
    private class SingularHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_test_pinyin;

        private OnSelectCommonClickListener mItemListener;
        
        private RelativeLayout rl_chinese_emigrated;

        private ImageView iv_test_main,iv_test_one,iv_test_two,iv_test_three;

        SingularHolder(View itemView, OnSelectCommonClickListener itemListener) {
            super(itemView);
            mItemListener = itemListener;

            rl_chinese_emigrated = (RelativeLayout) itemView.findViewById(R.id.rl_chinese_emigrated);
             tv_test_pinyin = (TextView) itemView.findViewById(R.id.tv_test_pinyin);

            iv_test_main = (ImageView) itemView.findViewById(R.id.iv_test_main);
            iv_test_one = (ImageView) itemView.findViewById(R.id.iv_test_one);
            iv_test_two = (ImageView) itemView.findViewById(R.id.iv_test_two);
            iv_test_three = (ImageView) itemView.findViewById(R.id.iv_test_three);
            iv_test_main.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Same guard as in StartHolder: a holder with no adapter position must not index into
            // items.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedItem = getAdapterPosition();
            if (mItemListener != null) {
                mItemListener.onChineseEmigratedItemClick(items.get(mSelectedItem), mSelectedItem);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holds odd rows. It has the same view lookups and click handling as StartHolder but is
     * inflated from the paiage layout.
     */
    private class PairageHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_test_pinyin;

        private OnSelectCommonClickListener mItemListener;
        
        private RelativeLayout rl_chinese_emigrated;

        private ImageView iv_test_main,iv_test_one,iv_test_two,iv_test_three;

        PairageHolder(View itemView, OnSelectCommonClickListener itemListener) {
            super(itemView);
            mItemListener = itemListener;

            rl_chinese_emigrated = (RelativeLayout) itemView.findViewById(R.id.rl_chinese_emigrated);
             tv_test_pinyin = (TextView) itemView.findViewById(R.id.tv_test_pinyin);

            iv_test_main = (ImageView) itemView.findViewById(R.id.iv_test_main);
            iv_test_one = (ImageView) itemView.findViewById(R.id.iv_test_one);
            iv_test_two = (ImageView) itemView.findViewById(R.id.iv_test_two);
            iv_test_three = (ImageView) itemView.findViewById(R.id.iv_test_three);
            iv_test_main.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Same guard as the other holders before the tapped position is stored and used as an
            // index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedItem = getAdapterPosition();
            if (mItemListener != null) {
                mItemListener.onChineseEmigratedItemClick(items.get(mSelectedItem), mSelectedItem);
            }
            // Rebinds every row, as the other holders do after a click.
            notifyDataSetChanged();
        }
    }
}
