/*
 * Extends BaseBean with a reading audio address and one poem object. rows holds a single
 * ChineseTuoZhanShiCi rather than a list, stored and returned by reference.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseTuoZhanShiCi;

/**
 * <继承> 拓展诗词详情{@link BaseBean}
 */
public class ChineseTuoZhanShiCiStructure extends BaseBean {
    /** 朗读音频地址 */
    private String voice;

    /** 诗词内容 */
    private ChineseTuoZhanShiCi rows;

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public ChineseTuoZhanShiCi getRows() {
        return rows;
    }

    public void setRows(ChineseTuoZhanShiCi rows) {
        this.rows = rows;
    }
}
