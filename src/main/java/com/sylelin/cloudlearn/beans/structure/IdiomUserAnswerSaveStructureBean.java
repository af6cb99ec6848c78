/*
 * Holds the outcome of saving an idiom check-in answer: a coin count and a day count, both ints
 * that start at 0.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 成语打卡答题保存结果{@link BaseBean}
 */
public class IdiomUserAnswerSaveStructureBean extends BaseBean {
    /** 本次获得的学币, 为0表示没有奖励 */
    private int count;

    /** 连续打卡天数 */
    private int dayCount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored day streak as given; no counting happens here.
     */
    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }
}
