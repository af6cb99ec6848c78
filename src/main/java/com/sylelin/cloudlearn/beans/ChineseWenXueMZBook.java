/*
 * Serializable entry with id, name and picture strings, the same three fields as
 * ChineseCMWenXueListBean but a distinct type, so an instance of one can't be passed where the
 * other is expected.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 名著
 */
public class ChineseWenXueMZBook implements Serializable {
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
