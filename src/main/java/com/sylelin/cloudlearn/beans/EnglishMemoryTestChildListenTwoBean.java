/*
 * Has the same four fields and accessors as EnglishMemoryTestChildListenOneBean, but as a separate
 * type it fits only the type3 lists, not type2.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

public class EnglishMemoryTestChildListenTwoBean implements Serializable {
    private String questionId;
    private String select;
    private String mpFile;
    /**
     * Stored and returned by reference, so the setter keeps the caller's own list instance.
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
