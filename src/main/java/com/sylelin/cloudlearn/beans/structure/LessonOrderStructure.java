/*
 * Holds the result of placing a lesson order: the order ID plus two int flags, flag_zero and
 * flagBeans. Both flags are stored as given with no range check, so values other than 0 and 1 pass
 * through unchanged.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 课程下单结果{@link BaseBean}
 */
public class LessonOrderStructure extends BaseBean {
    /** 订单ID */
    private String goodsOrderId;

    /** 费用是否为零, 为0表示不需要支付 */
    private int flag_zero;

    /** 0 表示用学币下单, 1 表示使用了学币只提交订单 */
    private int flagBeans;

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

    public int getFlagBeans() {
        return flagBeans;
    }

    public void setFlagBeans(int flagBeans) {
        this.flagBeans = flagBeans;
    }
}
