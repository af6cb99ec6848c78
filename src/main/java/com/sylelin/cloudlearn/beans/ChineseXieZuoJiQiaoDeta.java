/*
 * Pairs two String values, fanwen and jiqiao, with plain accessors; both start null, and
 * implementing Serializable lets the pair be serialized together.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * @Description：写作技巧细节
 */
public class ChineseXieZuoJiQiaoDeta implements Serializable {
    private String fanwen;
    private String jiqiao;

    public String getFanwen() {
        return fanwen;
    }

    public void setFanwen(String fanwen) {
        this.fanwen = fanwen;
    }

    public String getJiqiao() {
        return jiqiao;
    }

    public void setJiqiao(String jiqiao) {
        this.jiqiao = jiqiao;
    }
}
