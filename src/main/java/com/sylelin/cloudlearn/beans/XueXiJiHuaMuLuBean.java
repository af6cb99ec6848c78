package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One chapter (model) of a course catalogue with its products; expend is the expanded state kept on the client.
 */
public class XueXiJiHuaMuLuBean implements Serializable {
    private String model_name;
    private List<ModelProducts> products;
    private boolean expend;

    public XueXiJiHuaMuLuBean() {
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public List<ModelProducts> getProducts() {
        return products;
    }

    public void setProducts(List<ModelProducts> products) {
        this.products = products;
    }

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }
}
