/*
 * Wraps a list of ChineseJiChuIdiomBeanChind items under chengyu and declares that item type as a
 * static nested class with six string fields. Because the nested class is static, it can be
 * created without an outer ChineseJiChuIdiomBean, which lets other beans hold a single item on its
 * own.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 基础成语
 */
public class ChineseJiChuIdiomBean implements Serializable {
    private List<ChineseJiChuIdiomBeanChind> chengyu;

    public List<ChineseJiChuIdiomBeanChind> getChengyu() {
        return chengyu;
    }

    public void setChengyu(List<ChineseJiChuIdiomBeanChind> chengyu) {
        this.chengyu = chengyu;
    }

    /**
     * 单个成语
     */
    public static class ChineseJiChuIdiomBeanChind implements Serializable {
        private String id;
        private String jichuchengyu;
        private String pinyin;
        private String jieshi;
        private String sentence;
        /**
         * Plain string alongside pinyin, jieshi and sentence; nothing ties it to the other fields
         * or checks its format.
         */
        private String voice;

        /**
         * Explicit public no-argument constructor that does nothing beyond the implicit one, but
         * keeps a public empty constructor available if other constructors are added.
         */
        public ChineseJiChuIdiomBeanChind() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJichuchengyu() {
            return jichuchengyu;
        }

        public void setJichuchengyu(String jichuchengyu) {
            this.jichuchengyu = jichuchengyu;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getJieshi() {
            return jieshi;
        }

        public void setJieshi(String jieshi) {
            this.jieshi = jieshi;
        }

        public String getSentence() {
            return sentence;
        }

        public void setSentence(String sentence) {
            this.sentence = sentence;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }
    }
}
