/*
 * Holds one course row of the lesson lists as a Serializable value object of six Strings, the
 * counts and prices included.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One course row of the lesson lists.
 */
public class LessonCourseRowsBean implements Serializable {
    private String id;
    private String productName;
    private String picture;
    /**
     * buyCount, salePrice and price are all text, unlike LessonCarBean, where salePrice is a
     * double. Using them in arithmetic needs a parse: Double.parseDouble("19.90") gives 19.9, and
     * non-numeric text throws NumberFormatException.
     */
    private String buyCount;
    private String salePrice;
    private String price;

    public LessonCourseRowsBean() {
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

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
