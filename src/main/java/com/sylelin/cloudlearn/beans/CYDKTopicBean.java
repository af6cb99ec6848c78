/*
 * Wraps one list of CYDKGrades; the setter stores the given list reference and the getter returns
 * that same list.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 打卡话题
 */
public class CYDKTopicBean implements Serializable {
    private List<CYDKGrades> grades;

    public List<CYDKGrades> getGrades() {
        return grades;
    }

    public void setGrades(List<CYDKGrades> grades) {
        this.grades = grades;
    }
}
