/*
 * Holds five lists of EnglishStudyModelChildBean, named periods, grades, bookUds, bookVers and
 * bookVs. Each is an independent field with a getter and setter, and each is null until set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishStudyModelChildBean;

import java.util.List;

/**
 * 词汇里面的筛选 5个
 */

public class EnglishStudyModelSpecialCiHuiListStructure extends BaseBean {

    private List<EnglishStudyModelChildBean> periods;
    /**
     * The field names here are plural (grades, bookVers), while EnglishStudyChildsListStructure
     * uses singular ones (grade, bookVersion). The two classes therefore expose different property
     * names for the same element type and cannot be swapped for each other.
     */
    private List<EnglishStudyModelChildBean> grades;
    private List<EnglishStudyModelChildBean> bookUds;
    private List<EnglishStudyModelChildBean> bookVers;
    private List<EnglishStudyModelChildBean> bookVs;

    public List<EnglishStudyModelChildBean> getPeriods() {
        return periods;
    }

    public void setPeriods(List<EnglishStudyModelChildBean> periods) {
        this.periods = periods;
    }

    public List<EnglishStudyModelChildBean> getGrades() {
        return grades;
    }

    public void setGrades(List<EnglishStudyModelChildBean> grades) {
        this.grades = grades;
    }

    public List<EnglishStudyModelChildBean> getBookUds() {
        return bookUds;
    }

    public void setBookUds(List<EnglishStudyModelChildBean> bookUds) {
        this.bookUds = bookUds;
    }

    public List<EnglishStudyModelChildBean> getBookVers() {
        return bookVers;
    }

    public void setBookVers(List<EnglishStudyModelChildBean> bookVers) {
        this.bookVers = bookVers;
    }

    public List<EnglishStudyModelChildBean> getBookVs() {
        return bookVs;
    }

    public void setBookVs(List<EnglishStudyModelChildBean> bookVs) {
        this.bookVs = bookVs;
    }
}
