/*
 * Groups three lists of different element types on top of BaseBean: KeMuBean subjects, GradeBean
 * grades and BookVersionBean bookversions. Each list has its own getter and setter and starts
 * null. Nothing here links entries across lists, so matching a subject to a grade or version is
 * left to callers.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.BookVersionBean;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;

import java.util.List;

public class TongBuJiaoCaiKeMuStructure extends BaseBean {

    private List<KeMuBean> subjects;

    private List<GradeBean> grades;

    private List<BookVersionBean> bookversions;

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

    public List<BookVersionBean> getBookversions() {
        return bookversions;
    }

    public void setBookversions(List<BookVersionBean> bookversions) {
        this.bookversions = bookversions;
    }
}
