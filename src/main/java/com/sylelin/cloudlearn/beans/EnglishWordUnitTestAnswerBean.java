/*
 * Holds six answer lists keyed type0 to type5, matching the six-list layout of
 * EnglishUnitTestBean. The first four use the same element classes as
 * EnglishWordMemoryTestAnswerBean. type4 and type5 add EnglishUnitTestChildOneAnswerBean and
 * EnglishUnitTestChildTwoAnswerBean lists.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization writes every element of every list, so each element class must be serializable at
 * runtime or NotSerializableException is thrown.
 */
public class EnglishWordUnitTestAnswerBean implements Serializable {
    private List<EnglishMemoryTestChildAnswerOneBean> type0;
    private List<EnglishMemoryTestChildAnswerTwoBean> type1;
    private List<EnglishMemoryTestChildListenAnswerOneBean> type2;
    private List<EnglishMemoryTestChildListenAnswerTwoBean> type3;
    /**
     * Like the other lists these start null, so a bean filled only for type0 to type3 still
     * returns null for type4 and type5.
     */
    private List<EnglishUnitTestChildOneAnswerBean> type4;
    private List<EnglishUnitTestChildTwoAnswerBean> type5;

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

    public List<EnglishUnitTestChildOneAnswerBean> getType4() {
        return type4;
    }

    public void setType4(List<EnglishUnitTestChildOneAnswerBean> type4) {
        this.type4 = type4;
    }

    public List<EnglishUnitTestChildTwoAnswerBean> getType5() {
        return type5;
    }

    public void setType5(List<EnglishUnitTestChildTwoAnswerBean> type5) {
        this.type5 = type5;
    }
}
