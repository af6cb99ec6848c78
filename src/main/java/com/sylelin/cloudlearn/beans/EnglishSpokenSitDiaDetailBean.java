/*
 * Pairs an mpFile string with lrc, a list of EnglishSpokenDitDiaPlayList entries, both stored as
 * given.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 情景对话详情
 */
public class EnglishSpokenSitDiaDetailBean implements Serializable {
    private String mpFile;
    /**
     * Kept in the order supplied; nothing here sorts the entries by their order value.
     */
    private List<EnglishSpokenDitDiaPlayList> lrc;

    public String getMpFile() {
        return mpFile;
    }

    public void setMpFile(String mpFile) {
        this.mpFile = mpFile;
    }

    public List<EnglishSpokenDitDiaPlayList> getLrc() {
        return lrc;
    }

    public void setLrc(List<EnglishSpokenDitDiaPlayList> lrc) {
        this.lrc = lrc;
    }
}
