/*
 * Wraps one LessonSingleOrder as rows on top of BaseBean.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonSingleOrder;

public class LessonSingleOrderStructure extends BaseBean {

    /**
     * Left package-private, so classes in this package can read or assign it without the
     * accessors.
     */
    LessonSingleOrder rows;

    public LessonSingleOrder getRows() {
        return rows;
    }

    public void setRows(LessonSingleOrder rows) {
        this.rows = rows;
    }
}
