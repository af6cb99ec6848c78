/*
 * Holds an id and a name as plain strings. The setters store their arguments unchanged, and the
 * getters return them, or null until set.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 情景对话条目
 */
public class EnglishSpokenStiDiaMainListBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
