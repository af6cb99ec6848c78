/*
 * Serializable id and name pair for a list row; the setters overwrite without checks, so duplicate
 * ids are not detected here.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 古籍列表条目
 */
public class ChineseGuJiList implements Serializable {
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
