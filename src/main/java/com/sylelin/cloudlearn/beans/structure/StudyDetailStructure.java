/*
 * Wraps one StudyDetailBean as rows on top of BaseBean; rows stays null until setRows has been
 * called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.StudyDetailBean;

public class StudyDetailStructure extends BaseBean {
    private StudyDetailBean rows;

    public StudyDetailBean getRows() {
        return rows;
    }

    public void setRows(StudyDetailBean rows) {
        this.rows = rows;
    }
}
