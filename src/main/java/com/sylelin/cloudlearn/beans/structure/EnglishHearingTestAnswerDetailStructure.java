/*
 * Collects two strings, three integer tallies and a list of EnglishHearingTestAnswerBean rows.
 * Each is an independent field with its own getter and setter, and nothing derives one value from
 * another.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishHearingTestAnswerBean;

import java.util.List;

public class EnglishHearingTestAnswerDetailStructure extends BaseBean {

    private String mpFile;
    private String content;
    /**
     * The right, error and null counts are ints that start at 0, so a missing value cannot be told
     * apart from a count of zero. They are stored as given and not computed from rows.
     */
    private int rightCount;
    private int errorCount;
    private int nullCount;
    private List<EnglishHearingTestAnswerBean> rows;

    public String getMpFile() {
        return mpFile;
    }

    public void setMpFile(String mpFile) {
        this.mpFile = mpFile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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

    public List<EnglishHearingTestAnswerBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishHearingTestAnswerBean> rows) {
        this.rows = rows;
    }

    public int getNullCount() {
        return nullCount;
    }

    public void setNullCount(int nullCount) {
        this.nullCount = nullCount;
    }
}
