/*
 * Holds the teacher shown for a course or class as three independent strings, with no conversion
 * between them.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * The teacher of a course or class; teacher_message is HTML.
 */
public class XueXiJiHuaLaoShiBean implements Serializable {
    private String teacher_name;
    private String teacher_picture;
    /**
     * Kept as the raw string the setter receives. Any markup in it is left for the view that
     * renders it.
     */
    private String teacher_message;

    public XueXiJiHuaLaoShiBean() {
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_picture() {
        return teacher_picture;
    }

    public void setTeacher_picture(String teacher_picture) {
        this.teacher_picture = teacher_picture;
    }

    public String getTeacher_message() {
        return teacher_message;
    }

    public void setTeacher_message(String teacher_message) {
        this.teacher_message = teacher_message;
    }
}
