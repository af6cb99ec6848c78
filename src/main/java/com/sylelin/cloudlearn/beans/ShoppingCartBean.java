package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One gift in the gift shopping cart; isChoosed is the checkbox state kept on the client.
 */
public class ShoppingCartBean implements Serializable {
    private String id;
    private String giftId;
    private String giftName;
    private String picture;
    private double giftPrice;
    private int giftCount;
    /** Read directly as a field by the cart screen, so it is public. */
    public boolean isChoosed;

    public ShoppingCartBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public double getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(double giftPrice) {
        this.giftPrice = giftPrice;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        this.isChoosed = choosed;
    }
}
