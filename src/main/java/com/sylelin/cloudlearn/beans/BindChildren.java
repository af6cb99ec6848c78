/*
 * Serializable holder for one bound child, carrying user id, name and picture as Strings through
 * plain accessors; a field never set reads null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 绑定的孩子
 */
public class BindChildren implements Serializable {
    private String userId;
    private String name;
    private String picture;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
