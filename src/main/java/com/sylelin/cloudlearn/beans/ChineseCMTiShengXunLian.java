/*
 * Wraps the list of ChineseCMTiShengXunLianQuestion items; getQuestions returns the stored list
 * itself, so changes made through it alter this bean.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 句子提升训练题型
 */
public class ChineseCMTiShengXunLian implements Serializable {
    private List<ChineseCMTiShengXunLianQuestion> questions;

    public List<ChineseCMTiShengXunLianQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ChineseCMTiShengXunLianQuestion> questions) {
        this.questions = questions;
    }
}
