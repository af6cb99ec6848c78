/*
 * Combines a list of EnglishHearingTestDetaBean rows with a single EnglishHearingTestQuestionBean
 * and a train name string, each behind its own getter and setter.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishHearingTestDetaBean;
import com.sylelin.cloudlearn.beans.EnglishHearingTestQuestionBean;

import java.util.List;

public class EnglishHearingTestListStructure extends BaseBean {

    private List<EnglishHearingTestDetaBean> rows;
    /**
     * This is a single object, unlike the rows list, and it is null until setQuestion is called.
     */
    private EnglishHearingTestQuestionBean question;
    private String trainName;

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public EnglishHearingTestQuestionBean getQuestion() {
        return question;
    }

    public void setQuestion(EnglishHearingTestQuestionBean question) {
        this.question = question;
    }

    public List<EnglishHearingTestDetaBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishHearingTestDetaBean> rows) {
        this.rows = rows;
    }
}
