/*
 * Serializable entry of an id and a pinyin string; the setters assign directly, so a later call
 * simply replaces the earlier value.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 拼音课程
 */
public class ChineseCMSpellBean implements Serializable {
    private String id;
    private String pinyin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
