/*
 * Holds one listening question: questionId, select, mpFile and an answers list of Strings, read
 * and written through plain accessors with no checks.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

public class EnglishMemoryTestChildListenOneBean implements Serializable {
    private String questionId;
    private String select;
    private String mpFile;
    /**
     * getAnswers returns this same list, not a copy, so a caller's changes to it show up in this
     * bean; it is null until setAnswers runs.
     */
    private List<String> answers;

    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public String getMpFile() {
        return mpFile;
    }

    public void setMpFile(String mpFile) {
        this.mpFile = mpFile;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }


}
