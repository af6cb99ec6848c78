/*
 * Holds a list of CourseOrderBean entries in rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.CourseOrderBean;

import java.util.List;

/**
 * 课程订单列表结构
 */

public class CourseOrderListStructure extends BaseBean {
    /**
     * This field is package-private rather than private, so code in the same package can reach it
     * without the accessors. It is null until setRows is called.
     */
    List<CourseOrderBean> rows;

    public List<CourseOrderBean> getRows() {
        return rows;
    }

    public void setRows(List<CourseOrderBean> rows) {
        this.rows = rows;
    }
}
