/*
 * Holds the detail of one course for display: descriptive text, a money price, a coin price,
 * learner and review counts, a float score and a completion flag. The no-argument constructor
 * leaves the strings null, the numbers zero and complete false. A bean that is never filled
 * therefore reads as a course priced 0 that is not complete.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * Detail of one course: price, gold price, learners, reviews, score and whether all its chapters are out (complete).
 */
public class XueXiJiHuaXingQingBean implements Serializable {
    private String name;
    private String picture;
    private String description;
    /**
     * A double, so a price such as 0.1 is held in binary floating point. Display code should round
     * it to two decimals rather than print the raw value.
     */
    private double salePrice;
    private int goldCount;
    /**
     * users and evaluate_count are text while goldCount is an int, so only goldCount can be used
     * in arithmetic without parsing.
     */
    private String users;
    private String evaluate_count;
    private float score;
    private boolean complete;

    public XueXiJiHuaXingQingBean() {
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public int getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(int goldCount) {
        this.goldCount = goldCount;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getEvaluate_count() {
        return evaluate_count;
    }

    public void setEvaluate_count(String evaluate_count) {
        this.evaluate_count = evaluate_count;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
