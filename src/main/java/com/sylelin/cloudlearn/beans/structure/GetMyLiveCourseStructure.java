/*
 * Holds a live-course order result: an order ID string and the int flag_zero. The class only
 * stores these values and leaves acting on flag_zero to the code that reads it.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 直播课下单结果{@link BaseBean}
 */
public class GetMyLiveCourseStructure extends BaseBean {
    /** 订单ID */
    private String goodsOrderId;

    /** 费用是否为零, 为0表示不需要支付 */
    private int flag_zero;

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public int getFlag_zero() {
        return flag_zero;
    }

    public void setFlag_zero(int flag_zero) {
        this.flag_zero = flag_zero;
    }
}
