/*
 * Serializable description of one book made of seven string fields, from name and picture through
 * content, users, userRelation and knowledge. No field is derived from another or checked, so each
 * getter returns exactly what was last set or deserialized, or null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 文学名著
 */
public class ChineseCMWenXueBook implements Serializable {
    private String name;
    private String picture;
    private String description;
    private String content;
    /**
     * A string rather than a number, so any count or list it holds must be parsed by the caller
     * before use.
     */
    private String users;
    private String userRelation;
    private String knowledge;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getUserRelation() {
        return userRelation;
    }

    public void setUserRelation(String userRelation) {
        this.userRelation = userRelation;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }
}
