package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One chapter product of a course catalogue; buy is 1 when bought, 0 otherwise, and a sale_price of 0 means free.
 */
public class ModelProducts implements Serializable {
    private String id;
    private String name;
    private int buy;
    private double sale_price;

    public ModelProducts() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }
}
