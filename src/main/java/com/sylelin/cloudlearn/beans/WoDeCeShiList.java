/*
 * Holds one test of the user's test list as two text fields, both null until their setters run.
 * score is text, so any numeric use needs parsing.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One test of the user's test list.
 */
public class WoDeCeShiList implements Serializable {
    private String name;
    private String score;

    public WoDeCeShiList() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
