/*
 * Holds four String values about one yicuochengyu entry plus a yxCourseId, all set and read
 * independently with no checks. It shares the yicuochengyu field with ChineseYiCuoIdiomList but
 * has no id field of its own.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class ChineseYiCuoIdiomBean implements Serializable {
    private String yicuochengyu;
    private String guanjianci;
    private String panduan;
    private String jiexi;

    /**
     * Nothing here fills this from the other four fields, so it must be set explicitly.
     */
    private String yxCourseId;

    public String getYicuochengyu() {
        return yicuochengyu;
    }

    public void setYicuochengyu(String yicuochengyu) {
        this.yicuochengyu = yicuochengyu;
    }

    public String getGuanjianci() {
        return guanjianci;
    }

    public void setGuanjianci(String guanjianci) {
        this.guanjianci = guanjianci;
    }

    public String getPanduan() {
        return panduan;
    }

    public void setPanduan(String panduan) {
        this.panduan = panduan;
    }

    public String getJiexi() {
        return jiexi;
    }

    public void setJiexi(String jiexi) {
        this.jiexi = jiexi;
    }

    public String getYxCourseId() {
        return yxCourseId;
    }

    public void setYxCourseId(String yxCourseId) {
        this.yxCourseId = yxCourseId;
    }
}
