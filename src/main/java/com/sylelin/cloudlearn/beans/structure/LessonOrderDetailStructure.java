/*
 * Holds a lesson order's details: the paid price as a String, an int total and the LessonOrder
 * rows. The price is not parsed here, and total is not computed from rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonOrder;

import java.util.List;

/**
 * <继承> 课程订单详情{@link BaseBean}
 */
public class LessonOrderDetailStructure extends BaseBean {
    /** 实付金额 */
    private String price;

    /** 课程件数 */
    private int total;

    /** 订单中的课程 */
    private List<LessonOrder> rows;

    /**
     * Returns the price string exactly as set, or null.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LessonOrder> getRows() {
        return rows;
    }

    public void setRows(List<LessonOrder> rows) {
        this.rows = rows;
    }
}
