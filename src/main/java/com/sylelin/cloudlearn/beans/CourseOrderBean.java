/*
 * Carries one course order as a Serializable value holder: an id, a payStatus, shangpinheji and
 * shangpinshuliang all kept as text, plus the products list of CourseOrderItemBean entries.
 * Nothing is validated or computed, and every setter stores its argument as given.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 课程订单
 */
public class CourseOrderBean implements Serializable {
    private String id;
    private String payStatus;
    private String shangpinheji;
    private String shangpinshuliang;
    /**
     * Java serialization of the order also writes this list, so it succeeds only when the list
     * object and each of its items are serializable.
     */
    private List<CourseOrderItemBean> products;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getShangpinheji() {
        return shangpinheji;
    }

    public void setShangpinheji(String shangpinheji) {
        this.shangpinheji = shangpinheji;
    }

    public String getShangpinshuliang() {
        return shangpinshuliang;
    }

    public void setShangpinshuliang(String shangpinshuliang) {
        this.shangpinshuliang = shangpinshuliang;
    }

    public List<CourseOrderItemBean> getProducts() {
        return products;
    }

    public void setProducts(List<CourseOrderItemBean> products) {
        this.products = products;
    }
}
