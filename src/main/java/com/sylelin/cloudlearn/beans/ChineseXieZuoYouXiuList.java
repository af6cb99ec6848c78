/*
 * Serializable entry pairing an id with timu; unlike the timu-only list beans, it carries an id
 * alongside the text.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 优秀作文列表条目
 */
public class ChineseXieZuoYouXiuList implements Serializable {
    private String id;
    private String timu;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimu() {
        return timu;
    }

    public void setTimu(String timu) {
        this.timu = timu;
    }
}
