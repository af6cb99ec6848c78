/*
 * Carries only a timu string, null until set, with no id field.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 写作训练列表条目
 */
public class ChineseXieZuoXunLianList implements Serializable {
    private String timu;

    public String getTimu() {
        return timu;
    }

    public void setTimu(String timu) {
        this.timu = timu;
    }
}
