/*
 * Holds one gift order as a Serializable value object whose list field nests GiftOrderItemBean
 * lines. Java serialization of an order reaches each line, which needs the item class to be
 * Serializable as well. The List itself serializes only if its runtime type does, as ArrayList
 * does.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One gift order: state, total, trade number and its gift lines.
 */
public class GiftOrderBean implements Serializable {
    private String id;
    /**
     * An int state that stays 0 until set; its codes are not defined in this class.
     */
    private int state;
    /**
     * A String total that is stored, not computed from the lines, so it can disagree with the sum
     * of each line's price times num.
     */
    private String totalNumber;
    private String tradeNo;
    private List<GiftOrderItemBean> list;

    public GiftOrderBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public List<GiftOrderItemBean> getList() {
        return list;
    }

    public void setList(List<GiftOrderItemBean> list) {
        this.list = list;
    }
}
