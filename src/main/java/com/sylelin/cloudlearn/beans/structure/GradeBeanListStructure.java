/*
 * Wraps a single list of GradeBean under the field grades, the same item type GongKaiKeStructure
 * uses for its grade list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GradeBean;

import java.util.List;

/**
 * <继承> 年级列表{@link BaseBean}
 */
public class GradeBeanListStructure extends BaseBean {
    /** 年级列表 */
    private List<GradeBean> grades;

    public List<GradeBean> getGrades() {
        return grades;
    }

    public void setGrades(List<GradeBean> grades) {
        this.grades = grades;
    }
}
