/*
 * Holds the graded result of a reading exercise as three separate tallies plus the per-question
 * rows. No link between the tallies and rows is enforced. For 10 questions with 7 right, 2 wrong
 * and 1 unanswered, the sum 7 + 2 + 1 = 10 holds only if the values that were set agree.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishReadingTestAnswerBean;

import java.util.List;

/**
 * <继承> 英语阅读训练提交后的答题结果{@link BaseBean}
 */
public class EnglishReadingTrainAnswerListStructure extends BaseBean {
    /** 答对数 */
    private int rightCount;

    /** 答错数 */
    private int errorCount;

    /** 未答数 */
    private int nullCount;

    /** 每题的答案 */
    private List<EnglishReadingTestAnswerBean> rows;

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getNullCount() {
        return nullCount;
    }

    public void setNullCount(int nullCount) {
        this.nullCount = nullCount;
    }

    public List<EnglishReadingTestAnswerBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishReadingTestAnswerBean> rows) {
        this.rows = rows;
    }
}
