/*
 * Records one answered item as mpFile, rightAnswer, userAnswer and explain, with no options list.
 * Nothing compares userAnswer to rightAnswer, so case, spacing and null are left to whoever reads
 * them.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 单元测试答案（听写）
 */
public class EnglishUnitTestChildOneAnswerBean implements Serializable {
    private String mpFile;
    private String rightAnswer;
    /**
     * Any string is accepted, including an empty one.
     */
    private String userAnswer;
    private String explain;

    public String getMpFile() {
        return mpFile;
    }

    public void setMpFile(String mpFile) {
        this.mpFile = mpFile;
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
