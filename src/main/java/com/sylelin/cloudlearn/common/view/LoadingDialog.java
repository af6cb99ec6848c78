/*
 * Builds, but does not show, a Dialog whose view is made in code: a white card with rounded
 * corners, holding a spinning ProgressBar above a tip text. The caller owns the returned dialog
 * and must show and dismiss it. dp converts the sizes for the screen density.
 */
package com.sylelin.cloudlearn.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中的对话框: 转圈 + 提示文字, 返回键可取消, 点外部不取消 (视图在代码中创建)
 */
public class LoadingDialog {

    /**
     * 创建 (不显示) 加载对话框
     *
     * @param context 所在页面
     * @param msg     提示文字
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        // The window background is made transparent further down, so only this rounded card is
        // visible.
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView tipText = new TextView(context);
        tipText.setText(msg);
        tipText.setTextColor(Color.DKGRAY);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 10);
        layout.addView(tipText, textParams);

        Dialog loadingDialog = new Dialog(context);
        // requestWindowFeature has to run before setContentView. Android rejects window features
        // requested after content is added.
        loadingDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(true);
        // The back key can cancel the dialog, while touches outside it are ignored.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout);
        if (loadingDialog.getWindow() != null) {
            // getWindow can return null, so it is checked before the background is replaced.
            loadingDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
        return loadingDialog;
    }

    /**
     * The pixel value is cut toward zero. 20 dp at density 1.5 gives 30.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
