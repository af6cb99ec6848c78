/*
 * Holds one user review of a gift as a Serializable value object: the creator's name and picture,
 * the text content, and a list of attached picture addresses.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One "show-off" review of a gift, with the pictures the user attached.
 */
public class GiftShaiDan implements Serializable {
    private String creator;
    private String creatorPicture;
    private String content;
    /**
     * Null until set. The setter stores the caller's list reference rather than a copy, so later
     * changes to that list show through getPictures. For serialization, the runtime list type must
     * itself be Serializable.
     */
    private List<String> pictures;

    public GiftShaiDan() {
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatorPicture() {
        return creatorPicture;
    }

    public void setCreatorPicture(String creatorPicture) {
        this.creatorPicture = creatorPicture;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
