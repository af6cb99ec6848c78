/*
 * Holds one list of LessonWordMemoryBean rows, the same element type as
 * EnglishWordMemoryDicDetailStructure, with a plain getter and setter.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonWordMemoryBean;

import java.util.List;

public class EnglishWordMemorySaveListStructure extends BaseBean {
    private List<LessonWordMemoryBean> rows;

    public List<LessonWordMemoryBean> getRows() {
        return rows;
    }

    public void setRows(List<LessonWordMemoryBean> rows) {
        this.rows = rows;
    }
}
