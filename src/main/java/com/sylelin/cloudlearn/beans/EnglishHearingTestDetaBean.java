/*
 * Holds one question as text, an answers list, select and plant, each set on its own with no
 * cross-checks. Apart from plant it has the fields of EnglishGrammarTestCommonBean, and its fields
 * match EnglishReadingTrainTestBean exactly.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 听力测试题目
 */
public class EnglishHearingTestDetaBean implements Serializable {
    private String text;
    /**
     * The options list is kept by reference, so edits made through getAnswers() change this
     * question.
     */
    private List<String> answers;
    private String select;
    private String plant;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getPlant() {
        return plant;
    }

    public void setPlant(String plant) {
        this.plant = plant;
    }
}
