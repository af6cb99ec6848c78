/*
 * Holds one received gift waiting for review as a Serializable value object of three Strings:
 * name, picture and price.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * A received gift waiting to be reviewed.
 */
public class GiftGoCommentBean implements Serializable {
    private String name;
    private String picture;
    /**
     * Price is text here, unlike the double price of GiftDetailBean, so any sum needs a parse
     * first.
     */
    private String price;

    public GiftGoCommentBean() {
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
