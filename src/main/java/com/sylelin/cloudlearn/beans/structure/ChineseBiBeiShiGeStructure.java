/*
 * A BaseBean holding one ChineseBiBeiShiGeBean under rows, plus a voice string.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiGeBean;

public class ChineseBiBeiShiGeStructure extends BaseBean {
    /**
     * This is a single bean rather than a list, unlike the List-typed rows fields of most
     * structures in this package.
     */
    private ChineseBiBeiShiGeBean rows;
    private String voice;

    public ChineseBiBeiShiGeBean getRows() {
        return rows;
    }

    public void setRows(ChineseBiBeiShiGeBean rows) {
        this.rows = rows;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
