/*
 * Stores text, rightAnswer, userAnswer and explain for one answered item, the same as
 * EnglishUnitTestChildOneAnswerBean except that text replaces mpFile. No method grades the answer,
 * so userAnswer may be null, empty or differ in case.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 单元测试答案（看义写词）
 */
public class EnglishUnitTestChildTwoAnswerBean implements Serializable {
    private String text;
    private String rightAnswer;
    private String userAnswer;
    private String explain;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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
