/*
 * Groups a list of EnglishGrammarTestAnswerBean rows with three integer tallies and a video
 * reference string. Each member is a plain field behind a getter and setter, and no logic links
 * the counts to the list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishGrammarTestAnswerBean;

import java.util.List;

public class EnglishGrammarAnswerListStructure extends BaseBean {

    private String explainVideo;
    /**
     * The three int counts default to 0 when never set, so an unset tally reads the same as a real
     * zero. Nothing here checks that they add up to the size of rows.
     */
    private int errorCount;
    private int rightCount;
    private int nullCount;
    private List<EnglishGrammarTestAnswerBean> rows;

    public String getExplainVideo() {
        return explainVideo;
    }

    public void setExplainVideo(String explainVideo) {
        this.explainVideo = explainVideo;
    }

    public List<EnglishGrammarTestAnswerBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishGrammarTestAnswerBean> rows) {
        this.rows = rows;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public int getNullCount() {
        return nullCount;
    }

    public void setNullCount(int nullCount) {
        this.nullCount = nullCount;
    }
}
