/*
 * Pairs a name with a text string in a serializable holder; neither field is checked, so either
 * may be null or empty.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 诗词注释
 */
public class ChineseBiBeiShiCiZhuShiBean implements Serializable {
    private String name;
    private String text;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
