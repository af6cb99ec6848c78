/*
 * Wraps a list of ChineseGuoXueXunLianQuestion under the singular field name question; the getter
 * hands back the stored list reference itself.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 国学训练
 */
public class ChineseGuoXueXunLian implements Serializable {
    private List<ChineseGuoXueXunLianQuestion> question;

    public List<ChineseGuoXueXunLianQuestion> getQuestion() {
        return question;
    }

    public void setQuestion(List<ChineseGuoXueXunLianQuestion> question) {
        this.question = question;
    }
}
