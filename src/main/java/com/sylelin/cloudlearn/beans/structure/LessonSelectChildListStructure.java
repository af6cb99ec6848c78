/*
 * Holds a list of LessonMainBean as rows on top of BaseBean; setRows keeps the given reference, so
 * later changes to that list show here.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonMainBean;

import java.util.List;

public class LessonSelectChildListStructure extends BaseBean {

    private List<LessonMainBean> rows;

    public List<LessonMainBean> getRows() {
        return rows;
    }

    public void setRows(List<LessonMainBean> rows) {
        this.rows = rows;
    }

}
