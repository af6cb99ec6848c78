/*
 * Serializable holder for three strings, id, biaoti and neirong, exposed through plain getters and
 * setters.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 句子成分分类
 */
public class ChineseCMChengFenFenLei implements Serializable {
    private String id;
    /**
     * Paired with neirong below, but neither setter checks the other, so an entry can carry one
     * without the other.
     */
    private String biaoti;
    private String neirong;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBiaoti() {
        return biaoti;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }
}
