/*
 * Serializable record of ten strings in three groups: the item itself (name, content, created),
 * the student side (studentName, studentPicture, studentAnswer) and the teacher side (teacherName,
 * teacherPicture, teacherTime, teacherAnswer). No field depends on another, so a detail without a
 * teacher reply simply leaves the four teacher fields null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 作文详情
 */
public class CompositionDetail implements Serializable {
    private String name;
    private String content;
    /**
     * Text rather than a date type, like teacherTime; comparing the two as strings orders them
     * correctly only when both use the same fixed-width format.
     */
    private String created;
    private String studentName;
    private String studentPicture;
    private String studentAnswer;
    private String teacherName;
    private String teacherPicture;
    private String teacherTime;
    /**
     * Set separately from teacherTime and nothing keeps the two in step, so one can be present
     * without the other.
     */
    private String teacherAnswer;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentPicture() {
        return studentPicture;
    }

    public void setStudentPicture(String studentPicture) {
        this.studentPicture = studentPicture;
    }

    public String getStudentAnswer() {
        return studentAnswer;
    }

    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPicture() {
        return teacherPicture;
    }

    public void setTeacherPicture(String teacherPicture) {
        this.teacherPicture = teacherPicture;
    }

    public String getTeacherTime() {
        return teacherTime;
    }

    public void setTeacherTime(String teacherTime) {
        this.teacherTime = teacherTime;
    }

    public String getTeacherAnswer() {
        return teacherAnswer;
    }

    public void setTeacherAnswer(String teacherAnswer) {
        this.teacherAnswer = teacherAnswer;
    }
}
