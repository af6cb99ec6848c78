package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One study community group; the community screen adds an "全部" entry of its own.
 */
public class UserGroupListBean implements Serializable {
    private String id;
    private String name;

    public UserGroupListBean() {
    }

    public UserGroupListBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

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
