/*
 * Groups six question lists. type0 to type3 use the same element classes as EnglishMemoryTestBean,
 * and type4 and type5 add EnglishUnitTestChildOneBean and EnglishUnitTestChildTwoBean lists. Each
 * list starts null, and its getter hands back the stored list itself rather than a copy.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

public class EnglishUnitTestBean implements Serializable {
    private List<EnglishMemoryTestChildOneBean> type0;
    private List<EnglishMemoryTestChildTwoBean> type1;
    private List<EnglishMemoryTestChildListenOneBean> type2;
    private List<EnglishMemoryTestChildListenTwoBean> type3;
    /**
     * Only these last two lists differ from EnglishMemoryTestBean, so the same element objects can
     * be placed in type0 to type3 of both beans.
     */
    private List<EnglishUnitTestChildOneBean> type4;
    private List<EnglishUnitTestChildTwoBean> type5;

    public List<EnglishMemoryTestChildOneBean> getType0() {
        return type0;
    }

    public void setType0(List<EnglishMemoryTestChildOneBean> type0) {
        this.type0 = type0;
    }

    public List<EnglishMemoryTestChildTwoBean> getType1() {
        return type1;
    }

    public void setType1(List<EnglishMemoryTestChildTwoBean> type1) {
        this.type1 = type1;
    }

    public List<EnglishMemoryTestChildListenOneBean> getType2() {
        return type2;
    }

    public void setType2(List<EnglishMemoryTestChildListenOneBean> type2) {
        this.type2 = type2;
    }

    public List<EnglishMemoryTestChildListenTwoBean> getType3() {
        return type3;
    }

    public void setType3(List<EnglishMemoryTestChildListenTwoBean> type3) {
        this.type3 = type3;
    }

    public List<EnglishUnitTestChildOneBean> getType4() {
        return type4;
    }

    public void setType4(List<EnglishUnitTestChildOneBean> type4) {
        this.type4 = type4;
    }

    public List<EnglishUnitTestChildTwoBean> getType5() {
        return type5;
    }

    public void setType5(List<EnglishUnitTestChildTwoBean> type5) {
        this.type5 = type5;
    }
}
