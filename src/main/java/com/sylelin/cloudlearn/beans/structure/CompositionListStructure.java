/*
 * Carries a page of class compositions on top of the BaseBean fields; count is a separate int, so
 * it need not equal the size of rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.CompositionList;

import java.util.List;

/**
 * <继承> 班级作文列表{@link BaseBean}
 */
public class CompositionListStructure extends BaseBean {
    /** 总条数 */
    private int count;

    /** 作文列表 */
    private List<CompositionList> rows;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CompositionList> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show here too.
     */
    public void setRows(List<CompositionList> rows) {
        this.rows = rows;
    }
}
