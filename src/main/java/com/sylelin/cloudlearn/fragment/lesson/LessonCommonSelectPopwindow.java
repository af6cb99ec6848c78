/*
 * A full-width dropdown popup that shows the items of a generic list in a two-column grid, above a
 * confirm button and a reset button. The constructor inflates the layout, binds the views and
 * gives both buttons the same caller listener, so that listener must tell them apart by view id.
 * It then builds the adapter in initView and attaches the item listener. setSelect marks one item
 * and redraws the grid. On API N and above, showAsDropDown stretches the popup down to the bottom
 * of the screen.
 */
package com.sylelin.cloudlearn.fragment.lesson;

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
import com.sylelin.cloudlearn.adapter.LessonCommonSelectAdapter;

import java.util.List;

public class LessonCommonSelectPopwindow<T> extends PopupWindow {
    private Context mContext;
    private LessonCommonSelectAdapter lessonCommonSelectAdapter;
    /**
     * API level supplied by the caller; it is read only in showAsDropDown.
     */
    private int mSDK_INT;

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

    public LessonCommonSelectPopwindow(Context context, View.OnClickListener onClickListener, LessonCommonSelectAdapter.OnSelectCommonClickListener onSelectCommonClickListener, List<T> tlist, int sdk_int) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater
                .inflate(R.layout.purchased_lesson_popupwindow, null);

        // Binding must come before the next lines, which use the bound buttons.
        ButterKnife.bind(this, view);
        mContext = context;
        mSDK_INT = sdk_int;
        lessonPurchasedPopupwindowSure.setOnClickListener(onClickListener);
        lessonPurchasedPopupwindowCancel.setOnClickListener(onClickListener);
        // initView creates the adapter, so it has to run before the next line uses it.
        initView(context, tlist);
        // 加载适配器监听器
        lessonCommonSelectAdapter.setItemClickListener(onSelectCommonClickListener);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Outside touches are allowed together with the transparent background set below, so
        // tapping outside the popup can dismiss it.
        this.setOutsideTouchable(true);
        // 透明背景
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);

        this.setBackgroundDrawable(colorDrawable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (mSDK_INT >= Build.VERSION_CODES.N) {
            //获取view的位置
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The height is the screen height minus the anchor's visible bottom; for example, 1920
            // - 400 = 1520 pixels, so the popup fills the space below the anchor instead of using
            // WRAP_CONTENT.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    private void initView(Context context, List<T> tlist) {
        dividerV.setVisibility(View.VISIBLE);
        popBtns.setVisibility(View.VISIBLE);
        // The cancel button is shown with the label "重置", meaning reset.
        lessonPurchasedPopupwindowCancel.setText("重置");
        //加载列表数据
        lessonCommonSelectAdapter = new LessonCommonSelectAdapter<>(context, tlist);
        //加载布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(lessonCommonSelectAdapter);

    }

    /**
     * The index is passed to the adapter, and notifyDataSetChanged rebinds every item so the new
     * selection shows.
     */
    public void setSelect(int selected) {
        lessonCommonSelectAdapter.setmSelectedItem(selected);
        lessonCommonSelectAdapter.notifyDataSetChanged();
    }
}
