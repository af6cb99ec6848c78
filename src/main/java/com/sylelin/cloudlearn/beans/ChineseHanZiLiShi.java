/*
 * Holds one text string; an unset bean returns null from getText, not an empty string.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 汉字历史内容
 */
public class ChineseHanZiLiShi implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
