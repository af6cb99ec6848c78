/*
 * Has the same five fields as EnglishMemoryTestChildAnswerOneBean: text, answers, rightAnswer,
 * userAnswer and explain, each a plain reference set on its own. Only rightAnswer marks which
 * entry in answers is correct; no index or check links the two.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 单词记忆测试答案（看义选词）
 */
public class EnglishMemoryTestChildAnswerTwoBean implements Serializable {
    private String text;
    /**
     * Returned as the very list that was stored, so sorting or clearing it through getAnswers()
     * alters the bean's own data.
     */
    private List<String> answers;
    private String rightAnswer;
    private String userAnswer;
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

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
