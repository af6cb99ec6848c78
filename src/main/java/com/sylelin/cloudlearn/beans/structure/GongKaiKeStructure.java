/*
 * Holds two category lists side by side, subject as KeMuBean items and grade as GradeBean items,
 * each set and read on its own.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;

import java.util.List;

/**
 * <继承> 公开课科目与年级分类{@link BaseBean}
 */
public class GongKaiKeStructure extends BaseBean {
    /** 科目列表 */
    private List<KeMuBean> subject;

    /** 年级列表 */
    private List<GradeBean> grade;

    public List<KeMuBean> getSubject() {
        return subject;
    }

    public void setSubject(List<KeMuBean> subject) {
        this.subject = subject;
    }

    /**
     * Returns null until setGrade is called, whatever the state of subject.
     */
    public List<GradeBean> getGrade() {
        return grade;
    }

    public void setGrade(List<GradeBean> grade) {
        this.grade = grade;
    }
}
