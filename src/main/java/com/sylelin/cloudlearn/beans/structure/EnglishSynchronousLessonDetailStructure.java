/*
 * Holds one LessonSynchronousLrcBean in the field lrc. The getRows and setRows pair reads and
 * writes that field directly, and it stays null until set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonSynchronousLrcBean;

public class EnglishSynchronousLessonDetailStructure extends BaseBean {
    LessonSynchronousLrcBean lrc;

    public LessonSynchronousLrcBean getRows() {
        return lrc;
    }

    public void setRows(LessonSynchronousLrcBean lrc) {
        this.lrc = lrc;
    }
}
