/*
 * Holds the graded result of a word unit test: three counts and one EnglishWordUnitTestAnswerBean
 * of details. It matches the word-memory result bean but has no pass flag.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishWordUnitTestAnswerBean;

/**
 * <继承> 单词单元测试提交后的结果{@link BaseBean}
 */
public class EnglishWordUnitTestAnswerSubListStructure extends BaseBean {
    /** 答对数 */
    private int yesCount;

    /** 答错数 */
    private int noCount;

    /** 未答数 */
    private int nullCount;

    /** 答题详情 */
    private EnglishWordUnitTestAnswerBean rows;

    /**
     * All three counts start at 0, and the setters accept any int, negatives included.
     */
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
     * rows holds one object, not a list, and is null until set.
     */
    public EnglishWordUnitTestAnswerBean getRows() {
        return rows;
    }

    public void setRows(EnglishWordUnitTestAnswerBean rows) {
        this.rows = rows;
    }
}
