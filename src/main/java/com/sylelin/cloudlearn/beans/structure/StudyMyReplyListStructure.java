/*
 * Holds a page of the user's own replies as an int total and StudyMyReplyBean rows; the total is
 * not computed from the list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.StudyMyReplyBean;

import java.util.List;

/**
 * <继承> 我的回复列表{@link BaseBean}
 */
public class StudyMyReplyListStructure extends BaseBean {
    /** 总条数 */
    private int total;

    /** 回复列表 */
    private List<StudyMyReplyBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns null until setRows is called.
     */
    public List<StudyMyReplyBean> getRows() {
        return rows;
    }

    public void setRows(List<StudyMyReplyBean> rows) {
        this.rows = rows;
    }
}
