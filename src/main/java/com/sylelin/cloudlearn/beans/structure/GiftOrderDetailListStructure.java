/*
 * Holds the gift items of one order as a list of GiftOrderDetailItemBean on top of the BaseBean
 * fields, with no total count.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GiftOrderDetailItemBean;

import java.util.List;

/**
 * <继承> 礼品订单详情{@link BaseBean}
 */
public class GiftOrderDetailListStructure extends BaseBean {
    /** 订单中的礼品 */
    private List<GiftOrderDetailItemBean> rows;

    public List<GiftOrderDetailItemBean> getRows() {
        return rows;
    }

    public void setRows(List<GiftOrderDetailItemBean> rows) {
        this.rows = rows;
    }
}
