/*
 * Holds one gift line of a multi-gift order as a Serializable value object with a name, a picture,
 * an int count and a double unit price.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One gift line of a multi-gift order; num times price gives the line total.
 */
public class GiftDetailBean implements Serializable {
    private String name;
    private String picture;
    private int num;
    /**
     * A double, so a line total is a plain product: num 3 at price 2.5 gives 7.5. Binary doubles
     * cannot hold most decimal fractions exactly, so num 3 at price 0.1 gives 0.30000000000000004.
     */
    private double price;

    public GiftDetailBean() {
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
