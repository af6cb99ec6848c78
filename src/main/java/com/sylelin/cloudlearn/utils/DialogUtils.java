/*
 * Shows short Toast messages; a null context is skipped instead of being passed to Toast.makeText.
 */
package com.sylelin.cloudlearn.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具
 */
public class DialogUtils {

    /**
     * 短时间的 Toast 提示
     */
    public static void showToast(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
