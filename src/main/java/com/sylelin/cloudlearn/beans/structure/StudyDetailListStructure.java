/*
 * Holds a page of replies to a post as an int total and the StudyDetailListBean rows. The two are
 * set independently, so total may exceed the number of rows loaded.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.StudyDetailListBean;

import java.util.List;

/**
 * <继承> 帖子回复列表{@link BaseBean}
 */
public class StudyDetailListStructure extends BaseBean {
    /** 总条数 */
    private int total;

    /** 回复列表 */
    private List<StudyDetailListBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the list as stored.
     */
    public List<StudyDetailListBean> getRows() {
        return rows;
    }

    public void setRows(List<StudyDetailListBean> rows) {
        this.rows = rows;
    }
}
