/*
 * Holds a lesson list as courseTotal plus courseRows of LessonCourseRowsBean; the field names
 * differ from the count and rows pair used in ClassWordListStructure.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonCourseRowsBean;

import java.util.List;

/**
 * <继承> 课程列表{@link BaseBean}
 */
public class EnglishLessonListStruture extends BaseBean {
    /** 课程总数 */
    private int courseTotal;

    /** 课程列表 */
    private List<LessonCourseRowsBean> courseRows;

    /**
     * Starts at 0 until set, and nothing ties it to the size of courseRows.
     */
    public int getCourseTotal() {
        return courseTotal;
    }

    public void setCourseTotal(int courseTotal) {
        this.courseTotal = courseTotal;
    }

    public List<LessonCourseRowsBean> getCourseRows() {
        return courseRows;
    }

    public void setCourseRows(List<LessonCourseRowsBean> courseRows) {
        this.courseRows = courseRows;
    }
}
