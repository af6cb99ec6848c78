/*
 * Holds one int order, which reads as 0 until set because it is a primitive.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 汉字天天练进度
 */
public class ChineseHanZiTianTianLianContinue implements Serializable {
    private int order;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
