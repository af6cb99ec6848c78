/*
 * Serializable container that groups five separately typed lists: the main list plus filter lists
 * for all, stage, grade and volume. Each list has its own getter and setter. No list is created by
 * default, so each reads as null until its setter runs.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

public class LessonSynchronousBean implements Serializable {
	/**
	 * The main item list; unlike the other four, it holds entries rather than filter choices.
	 */
	private List<LessonSynchronousListBean> data;
	/**
	 * The getter and setter for this field are named getAll and setAll, after the field name.
	 */
	private List<LessonSynchronousQuanBuBean> all;
    private List<LessonSynchronousXueBuBean> xuebu;
    private List<LessonSynchronousNianJiBean> nianji;
    private List<LessonSynchronousCeBean> ce;

    public List<LessonSynchronousListBean> getData() {
        return data;
    }

    public void setData(List<LessonSynchronousListBean> data) {
        this.data = data;
    }

    public List<LessonSynchronousQuanBuBean> getAll() {
        return all;
    }

    public void setAll(List<LessonSynchronousQuanBuBean> all) {
        this.all = all;
    }

    public List<LessonSynchronousXueBuBean> getXuebu() {
        return xuebu;
    }

    public void setXuebu(List<LessonSynchronousXueBuBean> xuebu) {
        this.xuebu = xuebu;
    }

    public List<LessonSynchronousNianJiBean> getNianji() {
        return nianji;
    }

    public void setNianji(List<LessonSynchronousNianJiBean> nianji) {
        this.nianji = nianji;
    }

    public List<LessonSynchronousCeBean> getCe() {
        return ce;
    }

    public void setCe(List<LessonSynchronousCeBean> ce) {
        this.ce = ce;
    }
}
