/*
 * Holds the most recently studied course: its ID, name and picture, plus the appPath and
 * yxEngModel strings. All five are plain Strings stored as given. This class does not map appPath
 * to a page, so whatever reads it has to handle null or unknown values.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 最近学习的课程{@link BaseBean}
 */
public class LastStudyLessonDeitailSturcture extends BaseBean {
    /** 课程ID */
    private String productId;

    /** 课程名称 */
    private String productName;

    /** 课程图片 */
    private String productPicture;

    /** 课程模块路径, 用来决定打开的页面 */
    private String appPath;

    /** 英语模块类型 */
    private String yxEngModel;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    /**
     * Returns null until setYxEngModel runs; no set of allowed values is enforced.
     */
    public String getYxEngModel() {
        return yxEngModel;
    }

    public void setYxEngModel(String yxEngModel) {
        this.yxEngModel = yxEngModel;
    }
}
