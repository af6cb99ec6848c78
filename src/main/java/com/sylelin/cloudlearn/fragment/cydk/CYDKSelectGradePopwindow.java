/*
 * Builds a full-width, non-focusable popup that shows a four-column grid of CYDKGrades for
 * selection, with an extra first entry named 全部日志. The constructor inflates and binds the layout,
 * attaches the caller's listeners to the buttons, grid items and background view, and then
 * configures the window. showAsDropDown sizes the popup to fill the space below the anchor, and
 * setSelect changes the highlighted grid position afterwards.
 */
package com.sylelin.cloudlearn.fragment.cydk;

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
import com.sylelin.cloudlearn.adapter.CYDKGradeSelectAdapter;
import com.sylelin.cloudlearn.beans.CYDKGrades;

import java.util.List;

public class CYDKSelectGradePopwindow extends PopupWindow{

    private Context mContext;


    /**
     * Build SDK level, read once in the constructor and checked by showAsDropDown.
     */
    private int mSDK_INT;
    OnPOPBAGClickListener popClickListener;
    private CYDKGradeSelectAdapter cydkGradeSelectAdapter;

    /**
     * @param context  上下文
     * @param clickListener  点击按钮的回调
     * @param selectClickListener  item点击时的回调
     * @param mCYDKRankGradeList 获取的数据
     * @param popClickListener  点击背景区域时的回调
     */
    public CYDKSelectGradePopwindow(Context context, View.OnClickListener clickListener,
                               CYDKGradeSelectAdapter.OnSelectClickListener selectClickListener,
                               List<CYDKGrades> mCYDKRankGradeList, OnPOPBAGClickListener popClickListener) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.purchased_lesson_popupwindow, null);
        //绑定view
        ButterKnife.bind(this, view);

        this.mContext = context;

        mSDK_INT = Build.VERSION.SDK_INT;
        this.popClickListener = popClickListener;

        //设置按钮
        lessonPurchasedPopupwindowSure.setOnClickListener(clickListener);
        lessonPurchasedPopupwindowCancel.setOnClickListener(clickListener);

        //设置数据
        initView(context,mCYDKRankGradeList);

        // cydkGradeSelectAdapter is only created inside initView, so this call must stay after it.
        cydkGradeSelectAdapter.setItemClickListener(selectClickListener);

        // 设置View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体不获取焦点
        this.setFocusable(false);
        // 点击外部不消失
        this.setOutsideTouchable(false);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void showAsDropDown(View anchor) {
        // 7.0及以上高度设为锚点下方到屏幕底部的距离
        if (mSDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: with a 1920-pixel-high display and the anchor's visible bottom at 400, the
            // height becomes 1520, reaching the bottom of the screen. Below N, the WRAP_CONTENT
            // height from the constructor is kept.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * 设置数据
     */
    private void initView(Context context, List<CYDKGrades> mCYDKRankGradeList) {
        //隐藏按钮区域
        dividerV.setVisibility(View.GONE);
        popBtns.setVisibility(View.GONE);

        //在线打卡---全部日志
        CYDKGrades cydkGrades = new CYDKGrades();
        cydkGrades.setName("全部日志");
        // Inserts into the caller's own list, shifting its items up by one. Passing the same list
        // again adds another 全部日志 entry, and a null list throws NullPointerException.
        mCYDKRankGradeList.add(0,cydkGrades);
        cydkGradeSelectAdapter = new CYDKGradeSelectAdapter(context,mCYDKRankGradeList);
        GridLayoutManager layoutManager = new GridLayoutManager(context,4);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(cydkGradeSelectAdapter);

        //View - 半透明 - 点击时让PopWindow消失
        viewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup does not dismiss itself here; it only passes the text dissMiss to
                // popClickListener, so closing is left to that listener.
                popClickListener.onItemClick("dissMiss");
            }
        });
    }

    /**
     * 方便外部调用
     * @param position
     */
    public void setSelect (int position) {
        // Positions count the inserted 全部日志 entry, so 0 is that entry and the caller's first grade
        // is 1. notifyDataSetChanged redraws the grid so the new selection shows.
        cydkGradeSelectAdapter.setmSelectedItem(position);
        cydkGradeSelectAdapter.notifyDataSetChanged();
    }



    /** --------右面弹出窗口背景半透明 点击后使消失的监听--------*/
    public interface OnPOPBAGClickListener {
        void onItemClick(String text);
    }


    @BindView(R.id.view_background)
    View viewBackground;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.lesson_purchased_popupwindow_cancel)
    Button lessonPurchasedPopupwindowCancel;
    @BindView(R.id.lesson_purchased_popupwindow_sure)
    Button lessonPurchasedPopupwindowSure;
    @BindView(R.id.divider_v)
    View dividerV;
    @BindView(R.id.pop_btns)
    LinearLayout popBtns;
}
