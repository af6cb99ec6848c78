/*
 * Wraps a single text string with a getter and setter; it is null until assigned.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 古籍内容
 */
public class ChineseGuJi implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
