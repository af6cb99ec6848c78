/*
 * Serializable course-type row with the same four String fields as LessonChildListBean: id,
 * display name, type code and rows. Values are set and read back with no conversion.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class LessonTypeRowsBean implements Serializable {

    private String id;
    private String courseTypeName;
    private String yxCourseType;
    /**
     * Stored as text, not as a list or count; callers must convert it themselves if they need a
     * number.
     */
    private String rows;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYxCourseType() {
        return yxCourseType;
    }

    public void setYxCourseType(String yxCourseType) {
        this.yxCourseType = yxCourseType;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }
}
