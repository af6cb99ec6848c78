/*
 * Holds a page of replies addressed to the user as an int total and StudyReplyBean rows, set
 * independently of each other.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.StudyReplyBean;

import java.util.List;

/**
 * <继承> 回复我的列表{@link BaseBean}
 */
public class StudyReplyListStructure extends BaseBean {
    /** 总条数 */
    private int total;

    /** 回复列表 */
    private List<StudyReplyBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public List<StudyReplyBean> getRows() {
        return rows;
    }

    public void setRows(List<StudyReplyBean> rows) {
        this.rows = rows;
    }
}
