/*
 * Holds only an id string, null until set, with a getter and setter.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 成语闯关关卡
 */
public class ChineseIdiomEmigratedBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
