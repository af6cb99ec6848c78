/*
 * Wraps one TeacherHelpList as rows on top of BaseBean.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.TeacherHelpList;

public class TeacherHelpListStructure extends BaseBean {
    /**
     * Public, so direct access and the accessors share this one reference.
     */
    public TeacherHelpList rows;

    public TeacherHelpList getRows() {
        return rows;
    }

    public void setRows(TeacherHelpList rows) {
        this.rows = rows;
    }
}
