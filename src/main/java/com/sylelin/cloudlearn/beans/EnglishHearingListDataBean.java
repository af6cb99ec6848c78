/*
 * Pairs trainId with trainName, both plain strings stored without validation. Unlike the similar
 * id/name beans, its accessors are getTrainId and getTrainName.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 听力训练条目
 */
public class EnglishHearingListDataBean implements Serializable {
    private String trainId;
    private String trainName;

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }
}
