/*
 * Holds two counts, goldCount and beansTotal, as strings with no parsing or checks. Both stay null
 * until their setters run, so readers must handle null before any numeric use.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 课程订单支付信息
 */
public class CourseOrderMessageDetail implements Serializable {
    private String goldCount;
    private String beansTotal;

    public String getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(String goldCount) {
        this.goldCount = goldCount;
    }

    public String getBeansTotal() {
        return beansTotal;
    }

    public void setBeansTotal(String beansTotal) {
        this.beansTotal = beansTotal;
    }
}
