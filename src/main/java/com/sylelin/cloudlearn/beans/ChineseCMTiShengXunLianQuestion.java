/*
 * Holds one question: an int type, the wenti text, four fixed option fields from xuanxiangA to
 * xuanxiangD, and daan as a string. With no option list, a question carries at most four choices,
 * and any unused slots stay null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 句子提升训练题目
 */
public class ChineseCMTiShengXunLianQuestion implements Serializable {
    /**
     * Defaults to 0 when never set because it is a primitive int, so code reading type can't tell
     * an unset value from an explicit 0.
     */
    private int type;
    private String wenti;
    private String xuanxiangA;
    private String xuanxiangB;
    private String xuanxiangC;
    private String xuanxiangD;
    private String daan;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWenti() {
        return wenti;
    }

    public void setWenti(String wenti) {
        this.wenti = wenti;
    }

    public String getXuanxiangA() {
        return xuanxiangA;
    }

    public void setXuanxiangA(String xuanxiangA) {
        this.xuanxiangA = xuanxiangA;
    }

    public String getXuanxiangB() {
        return xuanxiangB;
    }

    public void setXuanxiangB(String xuanxiangB) {
        this.xuanxiangB = xuanxiangB;
    }

    public String getXuanxiangC() {
        return xuanxiangC;
    }

    public void setXuanxiangC(String xuanxiangC) {
        this.xuanxiangC = xuanxiangC;
    }

    public String getXuanxiangD() {
        return xuanxiangD;
    }

    public void setXuanxiangD(String xuanxiangD) {
        this.xuanxiangD = xuanxiangD;
    }

    public String getDaan() {
        return daan;
    }

    public void setDaan(String daan) {
        this.daan = daan;
    }
}
