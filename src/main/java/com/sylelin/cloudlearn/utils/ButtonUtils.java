/*
 * Debounces clicks against one shared record of the last accepted click; every overload ends in
 * the synchronized three-argument method.
 */
package com.sylelin.cloudlearn.utils;

/**
 * 防止快速重复点击
 */
public class ButtonUtils {

    private static final long DEFAULT_INTERVAL = 1000;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    /**
     * 任意按钮在 1 秒内再次点击
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DEFAULT_INTERVAL);
    }

    /**
     * 同一按钮 (id 或列表位置) 在 1 秒内再次点击
     */
    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DEFAULT_INTERVAL);
    }

    /**
     * 同一按钮在 diff 毫秒内再次点击时返回 true; 否则记下这次点击并返回 false
     */
    public static synchronized boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A rejected click leaves the record unchanged, so the window runs from the last accepted
        // click: with diff 1000, clicks at t, t+600 and t+1100 ms give false, true, false.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD >= 0 && timeD < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
