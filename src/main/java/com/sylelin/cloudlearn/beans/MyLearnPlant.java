/*
 * Stores a picture string, a description string and the integer flagEvaluate, each read and set
 * through plain accessors with no checks.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * Detail of one learning plan; flagEvaluate is 0 while the user has not rated it.
 */
public class MyLearnPlant implements Serializable {
    private String picture;
    private String description;
    /**
     * As an int, flagEvaluate starts at 0 after the empty constructor, which is the not-rated
     * value, so a fresh instance reads as unrated.
     */
    private int flagEvaluate;

    public MyLearnPlant() {
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFlagEvaluate() {
        return flagEvaluate;
    }

    public void setFlagEvaluate(int flagEvaluate) {
        this.flagEvaluate = flagEvaluate;
    }
}
