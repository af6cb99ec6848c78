/*
 * Holds a single ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind under chengyu, whereas
 * ChineseJiChuIdiomBean keeps a list under the same name.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 中学基础成语
 */
public class ChineseJiChuIdiomBeanZhongXue implements Serializable {
    private ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind chengyu;

    public ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind getChengyu() {
        return chengyu;
    }

    public void setChengyu(ChineseJiChuIdiomBean.ChineseJiChuIdiomBeanChind chengyu) {
        this.chengyu = chengyu;
    }
}
