/*
 * Pairs biaoti with neirong as strings and has no id field, so entries are told apart only by
 * their content or their list position.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 文言文注释
 */
public class ChineseWenYanWenzhuShi implements Serializable {
    private String biaoti;
    private String neirong;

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
