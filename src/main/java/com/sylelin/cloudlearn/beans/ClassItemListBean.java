/*
 * Serializable row of five strings for one class: yxClass, className, teacherName, studentCount
 * and picture.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 我的班级条目
 */
public class ClassItemListBean implements Serializable {
    private String yxClass;
    private String className;
    private String teacherName;
    /**
     * Kept as text, so arithmetic needs parsing first; for example, Integer.parseInt("30") gives
     * 30, while an unset field is null and makes parseInt throw a NumberFormatException.
     */
    private String studentCount;
    private String picture;

    public String getYxClass() {
        return yxClass;
    }

    public void setYxClass(String yxClass) {
        this.yxClass = yxClass;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
