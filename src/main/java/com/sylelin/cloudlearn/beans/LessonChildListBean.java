/*
 * Serializable record of one course-type entry: an id, a type code, a display name and a rows
 * value. All four fields are Strings that are set and read back without conversion or validation.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class LessonChildListBean implements Serializable {
	private String courseTypeName;
	/**
	 * Despite the name, rows is a String, not a list or a number, so whatever it carries reaches
	 * callers as raw text.
	 */
	private String rows;
	private String yxCourseType;
	private String id;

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
