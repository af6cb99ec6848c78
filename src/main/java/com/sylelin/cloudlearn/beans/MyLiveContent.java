/*
 * Wraps one string, goldCount, with a getter and setter; it stays null until set and, being text,
 * is not checked as a number.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * Payment content of a public lesson order.
 */
public class MyLiveContent implements Serializable {
    private String goldCount;

    public MyLiveContent() {
    }

    public String getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(String goldCount) {
        this.goldCount = goldCount;
    }
}
