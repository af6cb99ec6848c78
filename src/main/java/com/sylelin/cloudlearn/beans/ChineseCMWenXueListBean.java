/*
 * Serializable list entry with id, name and picture strings; the id is stored as text, so equality
 * checks on it go through String equals rather than ==.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 文学列表条目
 */
public class ChineseCMWenXueListBean implements Serializable {
    private String id;
    private String name;
    private String picture;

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
