/*
 * Wraps one LessonDetail under the name rows on top of BaseBean; getRows returns null until
 * setRows is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonDetail;

public class LessonDetailStructure extends BaseBean {
    private LessonDetail rows;

    public LessonDetail getRows() {
        return rows;
    }

    public void setRows(LessonDetail rows) {
        this.rows = rows;
    }
}
