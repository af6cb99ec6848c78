/*
 * Holds five separate lists of EnglishStudyModelChildBean, named periods, grade, book, bookVersion
 * and bookV, all with the same element type. Each list has its own getter and setter, none depends
 * on another, and each is null until set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishStudyModelChildBean;

import java.util.List;

public class EnglishStudyChildsListStructure extends BaseBean {

    private List<EnglishStudyModelChildBean> periods;
    private List<EnglishStudyModelChildBean> grade;
    private List<EnglishStudyModelChildBean> book;
    /**
     * bookVersion and bookV are distinct fields of the same type. Renaming either one also renames
     * its accessor pair, getBookVersion or getBookV, so any caller using those names would have to
     * change with it.
     */
    private List<EnglishStudyModelChildBean> bookVersion;
    private List<EnglishStudyModelChildBean> bookV;

    public List<EnglishStudyModelChildBean> getPeriods() {
        return periods;
    }

    public void setPeriods(List<EnglishStudyModelChildBean> periods) {
        this.periods = periods;
    }

    public List<EnglishStudyModelChildBean> getGrade() {
        return grade;
    }

    public void setGrade(List<EnglishStudyModelChildBean> grade) {
        this.grade = grade;
    }

    public List<EnglishStudyModelChildBean> getBook() {
        return book;
    }

    public void setBook(List<EnglishStudyModelChildBean> book) {
        this.book = book;
    }

    public List<EnglishStudyModelChildBean> getBookVersion() {
        return bookVersion;
    }

    public void setBookVersion(List<EnglishStudyModelChildBean> bookVersion) {
        this.bookVersion = bookVersion;
    }

    public List<EnglishStudyModelChildBean> getBookV() {
        return bookV;
    }

    public void setBookV(List<EnglishStudyModelChildBean> bookV) {
        this.bookV = bookV;
    }
}
