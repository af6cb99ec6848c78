/*
 * Groups four question lists, type0 to type3, each typed to a different element class;
 * EnglishUnitTestBean repeats these four and adds two more.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes every list element, so each element class must be
 * serializable at runtime or NotSerializableException is thrown.
 */
public class EnglishMemoryTestBean implements Serializable {
    /**
     * The lists start null, and each getter returns the stored list itself, so callers must
     * null-check it and their edits change this bean.
     */
    private List<EnglishMemoryTestChildOneBean> type0;
    private List<EnglishMemoryTestChildTwoBean> type1;
    private List<EnglishMemoryTestChildListenOneBean> type2;
    private List<EnglishMemoryTestChildListenTwoBean> type3;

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
}
