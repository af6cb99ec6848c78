/*
 * Response body for the test filter: BaseBean's fields plus a grade list and a subject list. The
 * setters keep the list references they receive and the getters return those same lists, so either
 * list is null if it was never set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;

import java.util.List;

/**
 * <继承> 测试的科目与年级筛选列表{@link BaseBean}
 */
public class CeShiKeMuListStructure extends BaseBean {
    /** 年级列表 */
    private List<GradeBean> grades;

    /** 科目列表 */
    private List<KeMuBean> subjects;

    public List<GradeBean> getGrades() {
        return grades;
    }

    public void setGrades(List<GradeBean> grades) {
        this.grades = grades;
    }

    public List<KeMuBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<KeMuBean> subjects) {
        this.subjects = subjects;
    }
}
