/*
 * Holds the order ID string returned after ordering the gifts in the cart; it is null until
 * setOrderId runs.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 购物车礼品下单结果{@link BaseBean}
 */
public class GiftMoreOrderIdStructure extends BaseBean {
    /** 订单号 */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
