/*
 * Holds one gift of the gift shop as a Serializable value object whose six fields, id, name,
 * picture, price, stock and ordered, are all Strings.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One gift of the gift shop.
 */
public class GiftShopping implements Serializable {
    private String id;
    private String name;
    private String picture;
    private String price;
    /**
     * Stock and ordered are text, not counts. Comparing them, or checking stock above zero, needs
     * Integer.parseInt or similar first, which throws NumberFormatException on text that is not a
     * whole number.
     */
    private String stock;
    private String ordered;

    public GiftShopping() {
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

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getOrdered() {
        return ordered;
    }

    public void setOrdered(String ordered) {
        this.ordered = ordered;
    }
}
