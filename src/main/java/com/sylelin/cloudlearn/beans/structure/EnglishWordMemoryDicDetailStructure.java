/*
 * Wraps a single list of LessonWordMemoryBean rows. getRows returns the stored reference, so
 * changes made through it show in this object.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonWordMemoryBean;

import java.util.List;

public class EnglishWordMemoryDicDetailStructure extends BaseBean {
    private List<LessonWordMemoryBean> rows;

    public List<LessonWordMemoryBean> getRows() {
        return rows;
    }

    public void setRows(List<LessonWordMemoryBean> rows) {
        this.rows = rows;
    }
}
