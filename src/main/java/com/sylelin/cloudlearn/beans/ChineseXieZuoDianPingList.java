/*
 * Holds only a timu string; with no id, rows are distinguished by position or text.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 写作点评列表条目
 */
public class ChineseXieZuoDianPingList implements Serializable {
    private String timu;

    public String getTimu() {
        return timu;
    }

    public void setTimu(String timu) {
        this.timu = timu;
    }
}
