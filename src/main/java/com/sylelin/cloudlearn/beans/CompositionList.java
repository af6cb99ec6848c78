/*
 * Serializable list row of id, name, userName, userPicture and created strings, summary fields
 * that CompositionDetail partly repeats without the id.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 作文列表条目
 */
public class CompositionList implements Serializable {
    /**
     * The only field here that CompositionDetail lacks, so a caller holding just a detail can't
     * recover the entry's id from it.
     */
    private String id;
    private String name;
    private String userName;
    private String userPicture;
    private String created;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
