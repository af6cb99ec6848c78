/*
 * Holds one text string behind a getter and setter; no trimming or checks apply.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 传统文化内容
 */
public class ChineseWenHuaText implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
