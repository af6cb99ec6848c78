/*
 * Holds the user's order for an idiom clock-in activity as a Serializable value object of four
 * Strings: order id, name, picture and trade time.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * The user's order for an idiom clock-in activity; goodsOrderId is empty while nothing is ordered.
 */
public class IdiomOrderUserBean implements Serializable {
    /**
     * When never set, this field is null rather than empty. A test for "nothing ordered" therefore
     * has to treat null and "" alike, as in goodsOrderId == null || goodsOrderId.isEmpty().
     */
    private String goodsOrderId;
    private String name;
    private String picture;
    private String tradeTime;

    public IdiomOrderUserBean() {
    }

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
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

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
