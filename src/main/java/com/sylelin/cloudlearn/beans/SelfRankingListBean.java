/*
 * Holds a name, picture and allGolds, all strings behind plain accessors and null until set.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One user of the gold ranking.
 */
public class SelfRankingListBean implements Serializable {
    private String name;
    private String picture;
    /**
     * allGolds is text, not a number, so comparing it as a String puts "10" before "9"; a numeric
     * order needs parsing first.
     */
    private String allGolds;

    public SelfRankingListBean() {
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

    public String getAllGolds() {
        return allGolds;
    }

    public void setAllGolds(String allGolds) {
        this.allGolds = allGolds;
    }
}
