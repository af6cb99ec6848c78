/*
 * Holds one subject of the course home as a Serializable value object of three Strings: id, name
 * and courseTypeName.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One subject of the course home; courseTypeName is the subject name (英语, 数学...).
 */
public class LessonMainBean implements Serializable {
    private String id;
    private String name;
    /**
     * A separate field beside name; nothing here keeps the two in step.
     */
    private String courseTypeName;

    public LessonMainBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }
}
