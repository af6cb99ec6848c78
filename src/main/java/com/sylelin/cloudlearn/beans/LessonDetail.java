/*
 * Holds the lesson bought on the single-order screen as a Serializable value object with a name, a
 * model name, a picture and a gold count.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * The lesson bought on the single-order screen.
 */
public class LessonDetail implements Serializable {
    private String name;
    private String modelName;
    private String picture;
    /**
     * An int that stays 0 until set, so a lesson whose gold count was never supplied reads as
     * costing 0.
     */
    private int goldCount;

    public LessonDetail() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(int goldCount) {
        this.goldCount = goldCount;
    }
}
