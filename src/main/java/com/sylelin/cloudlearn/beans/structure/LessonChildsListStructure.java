/*
 * Holds six independent lists of LessonChildsListBean under separate names, extending BaseBean.
 * Each field starts null and changes only through its own setter, so no list depends on another.
 * Getters hand back the stored list reference itself, so a caller that adds to or clears a
 * returned list changes what this holder returns afterward.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonChildsListBean;

import java.util.List;

public class LessonChildsListStructure extends BaseBean {

    /**
     * Every field shares the element type LessonChildsListBean. A null field means its setter was
     * never called, which is distinct from an empty list that was set.
     */
    private List<LessonChildsListBean> models;
    private List<LessonChildsListBean> children;
    private List<LessonChildsListBean> bookUps;
    private List<LessonChildsListBean> bookVersions;
    private List<LessonChildsListBean> grades;
    private List<LessonChildsListBean> periods;

    public List<LessonChildsListBean> getModels() {
        return models;
    }

    public void setModels(List<LessonChildsListBean> models) {
        this.models = models;
    }

    public List<LessonChildsListBean> getChildren() {
        return children;
    }

    public void setChildren(List<LessonChildsListBean> children) {
        this.children = children;
    }

    public List<LessonChildsListBean> getBookUps() {
        return bookUps;
    }

    public void setBookUps(List<LessonChildsListBean> bookUps) {
        this.bookUps = bookUps;
    }

    public List<LessonChildsListBean> getBookVersions() {
        return bookVersions;
    }

    public void setBookVersions(List<LessonChildsListBean> bookVersions) {
        this.bookVersions = bookVersions;
    }

    public List<LessonChildsListBean> getGrades() {
        return grades;
    }

    public void setGrades(List<LessonChildsListBean> grades) {
        this.grades = grades;
    }

    public List<LessonChildsListBean> getPeriods() {
        return periods;
    }

    public void setPeriods(List<LessonChildsListBean> periods) {
        this.periods = periods;
    }
}
