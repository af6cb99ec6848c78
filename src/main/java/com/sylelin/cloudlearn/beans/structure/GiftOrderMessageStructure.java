/*
 * Groups a String id, a double tradeTotal and a String tradeNo. Because tradeTotal is a binary
 * double, a sum such as 0.1 + 0.2 is stored as 0.30000000000000004 rather than exactly 0.3.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class GiftOrderMessageStructure extends BaseBean {
    private String id;
    private double tradeTotal;
    private String tradeNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getTradeTotal() {
        return tradeTotal;
    }

    public void setTradeTotal(double tradeTotal) {
        this.tradeTotal = tradeTotal;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
