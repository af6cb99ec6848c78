/*
 * Mirrors the four-list layout of EnglishMemoryTestBean, type0 to type3, but each list holds
 * answer element classes instead of question classes. The lists start null, and the getters return
 * the stored lists by reference.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes each list element, so every element class must be
 * serializable at runtime or serialization throws NotSerializableException.
 */
public class EnglishWordMemoryTestAnswerBean implements Serializable {
    private List<EnglishMemoryTestChildAnswerOneBean> type0;
    private List<EnglishMemoryTestChildAnswerTwoBean> type1;
    private List<EnglishMemoryTestChildListenAnswerOneBean> type2;
    private List<EnglishMemoryTestChildListenAnswerTwoBean> type3;

    public List<EnglishMemoryTestChildAnswerOneBean> getType0() {
        return type0;
    }

    public void setType0(List<EnglishMemoryTestChildAnswerOneBean> type0) {
        this.type0 = type0;
    }

    public List<EnglishMemoryTestChildAnswerTwoBean> getType1() {
        return type1;
    }

    public void setType1(List<EnglishMemoryTestChildAnswerTwoBean> type1) {
        this.type1 = type1;
    }

    public List<EnglishMemoryTestChildListenAnswerOneBean> getType2() {
        return type2;
    }

    public void setType2(List<EnglishMemoryTestChildListenAnswerOneBean> type2) {
        this.type2 = type2;
    }

    public List<EnglishMemoryTestChildListenAnswerTwoBean> getType3() {
        return type3;
    }

    public void setType3(List<EnglishMemoryTestChildListenAnswerTwoBean> type3) {
        this.type3 = type3;
    }
}
