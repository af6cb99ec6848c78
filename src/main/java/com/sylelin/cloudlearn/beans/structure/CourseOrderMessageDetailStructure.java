/*
 * Carries one CourseOrderMessageDetail object, not a list, in a field named rows. The field stays
 * null until setRows is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.CourseOrderMessageDetail;

/**
 * 订单消息详情
 */

public class CourseOrderMessageDetailStructure extends BaseBean {

    private CourseOrderMessageDetail rows;

    public CourseOrderMessageDetail getRows() {
        return rows;
    }

    public void setRows(CourseOrderMessageDetail rows) {
        this.rows = rows;
    }
}
