/*
 * Carries a timu and a zhengwen String through plain accessors with no validation; implementing
 * Serializable lets an instance be serialized as one unit.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * @Description：写作优秀
 */
public class ChineseXieZuoYouXiu implements Serializable {
    private String timu;
    private String zhengwen;

    public String getTimu() {
        return timu;
    }

    public void setTimu(String timu) {
        this.timu = timu;
    }

    public String getZhengwen() {
        return zhengwen;
    }

    public void setZhengwen(String zhengwen) {
        this.zhengwen = zhengwen;
    }
}
