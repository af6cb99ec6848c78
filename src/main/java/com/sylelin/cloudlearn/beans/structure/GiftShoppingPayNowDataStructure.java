/*
 * Holds the order ID string from an immediate gift purchase; it has the same shape as
 * GiftMoreOrderIdStructure.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 礼品立即购买下单结果{@link BaseBean}
 */
public class GiftShoppingPayNowDataStructure extends BaseBean {
    /** 订单号 */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
