/*
 * Holds the lesson cart as a count int and the LessonCarBean rows; count is stored on its own and
 * may differ from rows.size().
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonCarBean;

import java.util.List;

/**
 * <继承> 课程购物车列表{@link BaseBean}
 */
public class LessonCarListStructure extends BaseBean {
    /** 总条数 */
    private int count;

    /** 购物车中的课程 */
    private List<LessonCarBean> rows;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<LessonCarBean> getRows() {
        return rows;
    }

    public void setRows(List<LessonCarBean> rows) {
        this.rows = rows;
    }
}
