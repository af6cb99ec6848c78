/*
 * Holds a series name and picture plus the list of PinPaiJiaoFu entries beneath it, giving a
 * two-level series-to-model structure. The models list is stored and returned as the same
 * reference, so changes a caller makes to that list show in the bean.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One brand teaching-aid series with its subject models.
 */
public class PinPaiJiaoFuList implements Serializable {
    private String name;
    private String picture;
    private List<PinPaiJiaoFu> models;

    public PinPaiJiaoFuList() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public List<PinPaiJiaoFu> getModels() {
        return models;
    }

    public void setModels(List<PinPaiJiaoFu> models) {
        this.models = models;
    }
}
