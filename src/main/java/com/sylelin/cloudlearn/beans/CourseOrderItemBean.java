/*
 * Holds seven String values for one item, including productId and appPath, each stored and
 * returned unchanged by plain accessors. It implements Serializable without a serialVersionUID, so
 * the JVM derives one from the fields. Changing the fields therefore breaks reading previously
 * serialized instances.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class CourseOrderItemBean implements Serializable {
    private String yxEngModel;
    private String productPicture;
    private String productName;
    private String nianji;
    /**
     * jiage is a String, not a number, so this class never parses, rounds or validates it.
     */
    private String jiage;
    private String productId;

    /**
     * Stands apart from the product fields and, like them, stays null until setAppPath is called.
     */
    private String appPath;

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getNianji() {
        return nianji;
    }

    public void setNianji(String nianji) {
        this.nianji = nianji;
    }

    public String getJiage() {
        return jiage;
    }

    public void setJiage(String jiage) {
        this.jiage = jiage;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getYxEngModel() {
        return yxEngModel;
    }

    public void setYxEngModel(String yxEngModel) {
        this.yxEngModel = yxEngModel;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }
}
