/*
 * Holds a page of class notices as an int total and the ClassNoticeList rows; total is not derived
 * from the list and starts at 0.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ClassNoticeList;

import java.util.List;

/**
 * <继承> 班级公告列表{@link BaseBean}
 */
public class NoticeListStructure extends BaseBean {
    /** 总条数 */
    private int total;

    /** 公告列表 */
    private List<ClassNoticeList> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns null until setRows is called.
     */
    public List<ClassNoticeList> getRows() {
        return rows;
    }

    public void setRows(List<ClassNoticeList> rows) {
        this.rows = rows;
    }
}
