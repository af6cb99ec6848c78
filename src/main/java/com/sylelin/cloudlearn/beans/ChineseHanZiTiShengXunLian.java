/*
 * Wraps the list of ChineseHanZiTiShengXunLianQuestion; the setter keeps the caller's list, so
 * later edits to that list show through getQuestions.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 汉字提升训练
 */
public class ChineseHanZiTiShengXunLian implements Serializable {
    private List<ChineseHanZiTiShengXunLianQuestion> questions;

    public List<ChineseHanZiTiShengXunLianQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ChineseHanZiTiShengXunLianQuestion> questions) {
        this.questions = questions;
    }
}
