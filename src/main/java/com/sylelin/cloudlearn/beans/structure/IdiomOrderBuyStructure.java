/*
 * Holds the order ID string from an idiom check-in course order; unlike LessonOrderStructure, it
 * carries no flags.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 成语打卡课程下单结果{@link BaseBean}
 */
public class IdiomOrderBuyStructure extends BaseBean {
    /** 订单ID */
    private String goodsOrderId;

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }
}
