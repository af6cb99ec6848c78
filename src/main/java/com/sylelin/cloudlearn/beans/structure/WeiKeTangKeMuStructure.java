/*
 * Groups the subject, grade and module lists for the micro-class screen into one BaseBean. Each
 * getter returns the very list last handed to its setter, not a copy, and returns null until that
 * setter has run.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;
import com.sylelin.cloudlearn.beans.ModelsBean;

import java.util.List;

/**
 * <继承> 微课堂科目、年级与模块分类{@link BaseBean}
 */
public class WeiKeTangKeMuStructure extends BaseBean {
    /** 科目列表 */
    private List<KeMuBean> subjects;

    /** 年级列表 */
    private List<GradeBean> grades;

    /** 模块列表 */
    private List<ModelsBean> models;

    /**
     * Callers that change the returned list change the list held here.
     */
    public List<KeMuBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<KeMuBean> subjects) {
        this.subjects = subjects;
    }

    public List<GradeBean> getGrades() {
        return grades;
    }

    public void setGrades(List<GradeBean> grades) {
        this.grades = grades;
    }

    public List<ModelsBean> getModels() {
        return models;
    }

    public void setModels(List<ModelsBean> models) {
        this.models = models;
    }
}
