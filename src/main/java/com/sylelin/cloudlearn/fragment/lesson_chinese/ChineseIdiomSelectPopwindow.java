/*
 * A drop-down panel that shows a three-column grid of choices with one item marked as selected.
 * The constructor inflates the layout, binds its views and builds the adapter from the given list
 * and start position. It then attaches the item listener, so the steps must keep that order. The
 * sure/cancel row and its divider are hidden. A tap on the background area is forwarded to
 * OnPOPBAGClickListener as "dissMiss" instead of closing the panel directly. setSelect moves the
 * highlight later.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.ChineseIdiomSelectAdapter;

import java.util.List;

public class ChineseIdiomSelectPopwindow<T> extends PopupWindow {
    @BindView(R.id.lesson_purchased_popupwindow_cancel)
    Button lessonPurchasedPopupwindowCancel;
    @BindView(R.id.lesson_purchased_popupwindow_sure)
    Button lessonPurchasedPopupwindowSure;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.divider_v)
    View dividerV;
    @BindView(R.id.pop_btns)
    LinearLayout popBtns;
    @BindView(R.id.view_background)
    View viewBackground;


    private Context mContext;
    private int mSDK_INT;
    OnPOPBAGClickListener popClickListener;
    private ChineseIdiomSelectAdapter chineseIdiomSelectAdapter;
    /**
     * Must be set before initView runs, because initView reads it to mark the starting selection.
     */
    private int mPosition;//当前坐在行

    public ChineseIdiomSelectPopwindow(Context context, View.OnClickListener itemsOnClick, ChineseIdiomSelectAdapter.OnSelectClickListener onSelectClickListener, List<T> mChineseCiXingBeans, int position,OnPOPBAGClickListener itemsClick) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.purchased_lesson_popupwindow,
                null);
        ButterKnife.bind(this, view);
        mContext=context;
        mSDK_INT= Build.VERSION.SDK_INT;
        mPosition=position;
        popClickListener=itemsClick;
        lessonPurchasedPopupwindowSure.setOnClickListener(itemsOnClick);
        lessonPurchasedPopupwindowCancel.setOnClickListener(itemsOnClick);
        initView(context,mChineseCiXingBeans);
        // This must come after initView, which is where the adapter is created; called any
        // earlier, it would dereference null.
        chineseIdiomSelectAdapter.setItemClickListener(onSelectClickListener);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not closed by outside touches, so the background listener is the only
        // tap that asks for a dismissal.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);

    }

    @Override
    public void showAsDropDown(View parent) {
        // From Nougat on, the height is set to the space below the anchor. For example, a
        // 1920-pixel-high screen with the anchor's visible bottom at 400 gives a height of 1520.
        if(mSDK_INT>=Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }

    private void initView(final Context context, List<T> mChineseCiXingBeans) {
        dividerV.setVisibility(View.GONE);
        // The button row and divider are hidden, so the sure/cancel listeners set in the
        // constructor get no taps unless the row is shown again.
        popBtns.setVisibility(View.GONE);
        chineseIdiomSelectAdapter=new ChineseIdiomSelectAdapter(context,mChineseCiXingBeans);
        GridLayoutManager layoutManager=new GridLayoutManager(context,3);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(chineseIdiomSelectAdapter);
        chineseIdiomSelectAdapter.setmSelectedItem(mPosition);
        viewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the tap; closing the panel is left to the listener.
                popClickListener.onItemClick("dissMiss");
            }
        });

    }

    /**
     * Re-marks the chosen position and redraws the whole grid.
     */
    public void setSelect(int position){
        chineseIdiomSelectAdapter.setmSelectedItem(position);
        chineseIdiomSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Callback for panel-level actions. The shown code sends only the string "dissMiss".
     */
    public interface OnPOPBAGClickListener {
        void onItemClick(String pop);
    }

}
