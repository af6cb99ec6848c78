/*
 * Holds one passage as neirong, together with a voice string and an int order.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 优美文段
 */
public class ChineseYouMeiWenDuan implements Serializable {
    /**
     * A primitive int, so it reads 0 when unset; sorting passages by it places unset ones first,
     * for example 0 before 1 and 2.
     */
    private int order;
    private String neirong;
    private String voice;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
