/*
 * Stores one answered item keyed by mpFile instead of a question text, then answers, rightAnswer,
 * userAnswer and explain. Apart from mpFile replacing text it matches
 * EnglishMemoryTestChildAnswerOneBean, and nothing here opens or checks mpFile.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 单词记忆测试答案（听音选词）
 */
public class EnglishMemoryTestChildListenAnswerOneBean implements Serializable {
    /**
     * Kept as a string only; nothing checks whether it names an existing file, and it is null
     * until setMpFile runs.
     */
    private String mpFile;
    private List<String> answers;
    private String rightAnswer;
    private String userAnswer;
    private String explain;

    public String getMpFile() {
        return mpFile;
    }

    public void setMpFile(String mpFile) {
        this.mpFile = mpFile;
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
