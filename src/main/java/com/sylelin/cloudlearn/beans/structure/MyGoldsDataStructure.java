/*
 * Carries two String values, golds and yxBeans, on top of BaseBean; both stay null until set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class MyGoldsDataStructure extends BaseBean {
    private String golds;

    public String getGolds() {
        return golds;
    }

    public void setGolds(String golds) {
        this.golds = golds;
    }

    public String getYxBeans() {
        return yxBeans;
    }

    public void setYxBeans(String yxBeans) {
        this.yxBeans = yxBeans;
    }

    /**
     * Declared after its accessors; Java fields may appear anywhere in the class body.
     */
    private String yxBeans;
}
