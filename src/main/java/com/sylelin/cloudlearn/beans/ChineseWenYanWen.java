/*
 * Stores ten String values for one record behind plain getters and setters; nothing is derived,
 * parsed or checked, and each field stays null until its setter runs. It implements Serializable
 * with no declared serialVersionUID, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field therefore makes previously serialized instances fail to deserialize
 * with InvalidClassException.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * @Description：文言文存取
 */
public class ChineseWenYanWen implements Serializable {
    private String biaoti;
    private String zhengwen;
    private String pinyin;
    private String zuozhe;
    private String chuchujikuozhan;
    private String yiwen;
    private String zhongxinsixiang;
    private String kuozhan;
    private String zicijushi;
    /**
     * Kept as a plain String like the rest; the class does nothing to load or interpret it.
     */
    private String voice;

    public String getBiaoti() {
        return biaoti;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public String getZhengwen() {
        return zhengwen;
    }

    public void setZhengwen(String zhengwen) {
        this.zhengwen = zhengwen;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getChuchujikuozhan() {
        return chuchujikuozhan;
    }

    public void setChuchujikuozhan(String chuchujikuozhan) {
        this.chuchujikuozhan = chuchujikuozhan;
    }

    /**
     * The accessors appear in a different order from the field declarations (zuozhe is declared
     * before chuchujikuozhan), which has no effect on behaviour.
     */
    public String getZuozhe() {
        return zuozhe;
    }

    public void setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
    }

    public String getYiwen() {
        return yiwen;
    }

    public void setYiwen(String yiwen) {
        this.yiwen = yiwen;
    }

    public String getZhongxinsixiang() {
        return zhongxinsixiang;
    }

    public void setZhongxinsixiang(String zhongxinsixiang) {
        this.zhongxinsixiang = zhongxinsixiang;
    }

    public String getKuozhan() {
        return kuozhan;
    }

    public void setKuozhan(String kuozhan) {
        this.kuozhan = kuozhan;
    }

    public String getZicijushi() {
        return zicijushi;
    }

    public void setZicijushi(String zicijushi) {
        this.zicijushi = zicijushi;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
