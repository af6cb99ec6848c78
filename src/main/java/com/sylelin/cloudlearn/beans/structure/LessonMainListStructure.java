/*
 * Pairs two lists of different element types, LessonTypeRowsBean and LessonCourseRowsBean, on top
 * of BaseBean. Each is set and read on its own, and nothing ties their sizes or order together, so
 * either may be null while the other is filled.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonCourseRowsBean;
import com.sylelin.cloudlearn.beans.LessonTypeRowsBean;

import java.util.List;

public class LessonMainListStructure extends BaseBean {

    private List<LessonTypeRowsBean> typeRows;
    private List<LessonCourseRowsBean> courseRows;

    public List<LessonTypeRowsBean> getTypeRows() {
        return typeRows;
    }

    public void setTypeRows(List<LessonTypeRowsBean> typeRows) {
        this.typeRows = typeRows;
    }

    public List<LessonCourseRowsBean> getCourseRows() {
        return courseRows;
    }

    public void setCourseRows(List<LessonCourseRowsBean> courseRows) {
        this.courseRows = courseRows;
    }
}
