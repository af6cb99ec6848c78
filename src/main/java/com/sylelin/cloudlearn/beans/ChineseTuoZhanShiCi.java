/*
 * Holds six independent String values for one record, each read and written through its own getter
 * and setter with no validation, so any field stays null until set. It implements Serializable
 * without declaring a serialVersionUID, so the JVM derives one from the class shape.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * @Description：古诗开拓
 */
public class ChineseTuoZhanShiCi implements Serializable {
    private String name;//诗词名称
    private String text;//诗词正文
    private String zhuShu;//注疏
    private String yiWen;//译文，释义
    private String shangXi;//赏析
    /**
     * This is the only field without an inline note; like the others it starts null and is stored
     * exactly as passed.
     */
    private String pinYin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getZhuShu() {
        return zhuShu;
    }

    public void setZhuShu(String zhuShu) {
        this.zhuShu = zhuShu;
    }

    public String getYiWen() {
        return yiWen;
    }

    public void setYiWen(String yiWen) {
        this.yiWen = yiWen;
    }

    public String getShangXi() {
        return shangXi;
    }

    public void setShangXi(String shangXi) {
        this.shangXi = shangXi;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
