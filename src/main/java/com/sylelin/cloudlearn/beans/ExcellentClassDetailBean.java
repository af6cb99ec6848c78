/*
 * Collects the data for one class detail: name, picture, the teacher's name, picture and message,
 * allCount, surplusCount, description, addFlag, eva_count and score. Counts arrive as text except
 * addFlag, an int, and score, a float; nothing here parses, compares or derives them.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * Detail of one online class. allCount and surplusCount are text and are parsed with Integer.valueOf by their readers.
 */
public class ExcellentClassDetailBean implements Serializable {
    private String name;
    private String picture;
    private String teacherName;
    private String teacherPicture;
    private String teacherMessage;
    /**
     * Integer.valueOf throws NumberFormatException on null, empty or non-digit text, so parsing an
     * allCount that was never set fails. Nothing here checks that surplusCount stays at or below
     * allCount.
     */
    private String allCount;
    private String surplusCount;
    private String description;
    /** 0 while the user has not joined the class. */
    private int addFlag;
    /**
     * Another count kept as a string. It is independent of score, and nothing here keeps the two
     * consistent.
     */
    private String eva_count;
    /**
     * A float that defaults to 0.0, so a bean whose score was never set reads as 0.0.
     */
    private float score;

    /**
     * All strings start null, addFlag starts at 0 and score at 0.0, so a newly built bean reads as
     * not joined until setAddFlag changes it.
     */
    public ExcellentClassDetailBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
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

    public String getTeacherMessage() {
        return teacherMessage;
    }

    public void setTeacherMessage(String teacherMessage) {
        this.teacherMessage = teacherMessage;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public String getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(String surplusCount) {
        this.surplusCount = surplusCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(int addFlag) {
        this.addFlag = addFlag;
    }

    public String getEva_count() {
        return eva_count;
    }

    public void setEva_count(String eva_count) {
        this.eva_count = eva_count;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
