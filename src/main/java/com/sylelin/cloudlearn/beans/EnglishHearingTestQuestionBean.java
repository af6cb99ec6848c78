/*
 * Holds a trainId, an mpFile and a time as Strings for one question, with plain accessors; time is
 * kept as text, so nothing here parses or checks it.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class EnglishHearingTestQuestionBean implements Serializable {
    private String trainId;
    private String mpFile;
    private String time;

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public String getMpFile() {
        return mpFile;
    }

    public void setMpFile(String mpFile) {
        this.mpFile = mpFile;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
