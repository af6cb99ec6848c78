/*
 * Holds one gift line of the gift order detail screen as a Serializable value object of four
 * Strings: name, picture, price and count.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One gift line on the gift order detail screen.
 */
public class GiftOrderDetailItemBean implements Serializable {
    private String giftName;
    private String picture;
    private String price;
    /**
     * Count and price are both text, so a line total needs two parses. Price "12.5" and num "2"
     * give 25.0 through Double.parseDouble and Integer.parseInt.
     */
    private String num;

    public GiftOrderDetailItemBean() {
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
