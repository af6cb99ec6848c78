/*
 * Holds one course in the course shopping cart as a Serializable value object. It carries two
 * prices of different types, price as a String and salePrice as a double, alongside an int
 * productCount and a boolean choosed.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One course in the course shopping cart; choosed is the checkbox state kept on the client.
 */
public class LessonCarBean implements Serializable {
    private String id;
    private String productName;
    private String picture;
    private String price;
    /**
     * A double, so a cart line total is salePrice times productCount: 19.9 and 2 give 39.8,
     * subject to the binary rounding of decimal fractions.
     */
    private double salePrice;
    private int productCount;
    /**
     * Starts false for each new instance. It is not transient, so Java serialization carries the
     * checkbox state along with the other fields.
     */
    private boolean choosed;

    public LessonCarBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
