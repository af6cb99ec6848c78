package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a test: its HTML text, the HTML of its options, and the option letter the user chose (null until chosen).
 */
public class MyTestDateBean implements Serializable {
    private String text;
    private List<String> answers;
    private String select;

    public MyTestDateBean() {
    }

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
}
