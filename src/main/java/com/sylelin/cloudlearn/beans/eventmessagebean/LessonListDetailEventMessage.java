/*
 * Event that bundles the five lesson-list filters as id strings alongside the int code given to
 * BaseEventMessage. Each setter replaces one filter and leaves the others untouched.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 课程列表筛选条件
 */
public class LessonListDetailEventMessage extends BaseEventMessage {

    /** 模块ID */
    private String module;
    /** 学段ID */
    private String period;
    /** 年级ID */
    private String grade;
    /** 版本ID */
    private String bookVer;
    /** 分册ID */
    private String book;

    /**
     * The arguments are positional and all strings, so swapping grade and bookVer still compiles.
     * Keep the order module, period, grade, bookVer, book when posting.
     */
    public LessonListDetailEventMessage(int message, String module, String period, String grade, String bookVer, String book) {
        super(message);
        this.module = module;
        this.period = period;
        this.grade = grade;
        this.bookVer = bookVer;
        this.book = book;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getBookVer() {
        return bookVer;
    }

    public void setBookVer(String bookVer) {
        this.bookVer = bookVer;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }
}
