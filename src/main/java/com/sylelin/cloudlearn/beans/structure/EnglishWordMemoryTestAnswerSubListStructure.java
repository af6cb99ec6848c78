/*
 * Holds the graded result of a word-memory test: a pass flag, three counts and one
 * EnglishWordMemoryTestAnswerBean of details. Despite its name, rows is a single object, not a
 * list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishWordMemoryTestAnswerBean;

/**
 * <继承> 单词记忆测试提交后的结果{@link BaseBean}
 */
public class EnglishWordMemoryTestAnswerSubListStructure extends BaseBean {
    /** 是否通过 */
    private boolean flag;

    /** 答对数 */
    private int yesCount;

    /** 答错数 */
    private int noCount;

    /** 未答数 */
    private int nullCount;

    /** 答题详情 */
    private EnglishWordMemoryTestAnswerBean rows;

    /**
     * Returns the stored boolean, which is false until setFlag runs; it is not derived from
     * yesCount or noCount.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getYesCount() {
        return yesCount;
    }

    public void setYesCount(int yesCount) {
        this.yesCount = yesCount;
    }

    public int getNoCount() {
        return noCount;
    }

    public void setNoCount(int noCount) {
        this.noCount = noCount;
    }

    public int getNullCount() {
        return nullCount;
    }

    public void setNullCount(int nullCount) {
        this.nullCount = nullCount;
    }

    /**
     * Returns the single details object, or null if it was never set.
     */
    public EnglishWordMemoryTestAnswerBean getRows() {
        return rows;
    }

    public void setRows(EnglishWordMemoryTestAnswerBean rows) {
        this.rows = rows;
    }
}
