/*
 * Serializable list entry of an id and a type, both strings, so type values are compared as text
 * rather than as numbers.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 优美文段列表条目
 */
public class ChineseYouMeiWenDuanList implements Serializable {
    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
