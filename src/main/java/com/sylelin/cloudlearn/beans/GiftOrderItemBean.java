/*
 * Holds one gift line inside GiftOrderBean's list as a Serializable value object, identified by
 * giftId and carrying name, picture, price and count.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One gift line of a gift order.
 */
public class GiftOrderItemBean implements Serializable {
    private String giftId;
    private String giftName;
    private String picture;
    /**
     * Price is a String while num is an int, so a line total parses only the price: "12.5" with
     * num 2 gives 25.0.
     */
    private String price;
    /**
     * Stays 0 until set, so an unset line adds nothing to a computed total.
     */
    private int num;

    public GiftOrderItemBean() {
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
