/*
 * Holds one reading passage and its questions for a reading exercise; content is kept as a raw
 * String, so any HTML in it is neither parsed nor escaped here.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishReadingTrainTestBean;

import java.util.List;

/**
 * <继承> 英语阅读训练的文章与题目{@link BaseBean}
 */
public class EnglishReadingTestListStructure extends BaseBean {
    /** 文章内容 (HTML) */
    private String content;

    /** 题目列表 */
    private List<EnglishReadingTrainTestBean> questions;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns null if setQuestions was never called.
     */
    public List<EnglishReadingTrainTestBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<EnglishReadingTrainTestBean> questions) {
        this.questions = questions;
    }
}
