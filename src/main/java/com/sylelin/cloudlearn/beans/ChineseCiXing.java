/*
 * Serializable pair of an id and a text string, set and read directly with no checks, defaults or
 * derived values.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 词性内容
 */
public class ChineseCiXing implements Serializable {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
