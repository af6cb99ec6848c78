/*
 * Holds one test question: its text, the candidate answers as a list, the right answer as a
 * separate string, and an explanation.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 测试答案题目
 */
public class CeShiAnswerList implements Serializable {
    private String text;
    private List<String> answers;
    /**
     * Kept apart from answers and not checked against it here, so matching a chosen answer to this
     * one is left to callers.
     */
    private String rightAnswer;
    private String explain;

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

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
