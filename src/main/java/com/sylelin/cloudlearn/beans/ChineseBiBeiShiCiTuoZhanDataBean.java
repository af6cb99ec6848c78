/*
 * Carries a single text string that is null until set, so readers must handle an absent value.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 必备诗词拓展内容
 */
public class ChineseBiBeiShiCiTuoZhanDataBean implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
