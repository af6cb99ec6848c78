/*
 * Pairs a modelId with a modelName, both strings set and read through plain accessors; the empty
 * constructor leaves both null, and nothing ties the name to the id.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One subject model of a brand teaching-aid series.
 */
public class PinPaiJiaoFu implements Serializable {
    private String modelId;
    private String modelName;

    public PinPaiJiaoFu() {
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
