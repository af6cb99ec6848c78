/*
 * Holds four strings, id, name, picture and rate, each with a getter and setter that pass the
 * value through unchanged; all four are null after the empty constructor.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One learning plan of the user's plan list. rate is the progress text.
 */
public class MyLearnPlantBean implements Serializable {
    private String id;
    private String name;
    private String picture;
    /**
     * rate is kept as a String, so no numeric range is enforced here and any parsing is left to
     * the reader.
     */
    private String rate;

    public MyLearnPlantBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
