/*
 * Holds the detail of one gift as a Serializable value object: name, price, ordered and stock as
 * Strings, an HTML description, and a list of picture addresses, all read through getters.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one gift. stock is text and is parsed with Integer.valueOf for the count limit.
 */
public class GiftXiangQing implements Serializable {
    private String name;
    private String price;
    private String ordered;
    /**
     * Integer.valueOf accepts only an optional sign followed by decimal digits: "12" gives 12,
     * while null, "" or "12.0" throw NumberFormatException.
     */
    private String stock;
    /** HTML text. */
    private String description;
    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy.
     */
    private List<String> pictures;

    public GiftXiangQing() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrdered() {
        return ordered;
    }

    public void setOrdered(String ordered) {
        this.ordered = ordered;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
