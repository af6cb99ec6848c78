/*
 * Displays a drop-down popup that lists purchased lessons in a three-column grid. The constructor
 * inflates the layout and binds recycleView and viewBackground. It then builds the
 * LessonSelectAdapter through initView, hands it the item listener, and configures the window as
 * full width, focusable and dismissible by an outside touch. showAsDropDown adjusts the height on
 * Android 7.0 and later before showing, and a click on the background view dismisses the popup.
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
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.adapter.LessonSelectAdapter;
import com.sylelin.cloudlearn.beans.PurchasedLesson;

import java.util.List;

public class LessonSeledtPopwindow extends PopupWindow implements View.OnClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.view_background)
    View viewBackground;
    private LessonSelectAdapter lessonSelectAdapter;
    private Context mContext;
    private CommonAdapter<PurchasedLesson> commonAdapter;
    private List<PurchasedLesson> mPurchasedLesson;
    private int mSDK_INT;

    public LessonSeledtPopwindow(Context mContext, View.OnClickListener itemsOnClick, LessonSelectAdapter.OnLessonItemClickListener itemListener, List<PurchasedLesson> purchasedLesson) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        /**引入窗口配置文件**/
        View view = inflater.inflate(R.layout.purchased_lesson_popupwindow, null);
        /**依赖注入**/
        ButterKnife.bind(this, view);
        this.mContext = mContext;
        // mSDK_INT only ever holds N or M, so the later comparison against N amounts to asking
        // whether the device runs 7.0 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSDK_INT = Build.VERSION_CODES.N;
        } else {
            mSDK_INT = Build.VERSION_CODES.M;
        }
        mPurchasedLesson = purchasedLesson;
        // initView must run after binding, since it uses recycleView, and before
        // setItemClickListener, since lessonSelectAdapter is only created there.
        initView(mContext, mPurchasedLesson);
        lessonSelectAdapter.setItemClickListener(itemListener);
        // 设置PopupWindow的View
        this.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // Outside touches close the popup together with the non-null background set below; being
        // focusable also lets the back key close it.
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void showAsDropDown(View anchor) {
        //兼容7.0+：高度设为锚点下方的剩余屏幕高度
        if (mSDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Fills the space below the anchor. For example, with a display 1920 pixels tall and
            // an anchor whose visible bottom is at 300, the popup height becomes 1620. Before 7.0
            // the WRAP_CONTENT height from the constructor is kept.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    // 初始化控件
    private void initView(Context context, List<PurchasedLesson> purchasedLesson) {
        lessonSelectAdapter = new LessonSelectAdapter(context, purchasedLesson);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(lessonSelectAdapter);
        viewBackground.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.view_background://点击过背景
                dismiss();
                break;
        }
    }
}
