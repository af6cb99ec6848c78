/*
 * Holds a word unit test as an int time value and the test content in a single EnglishUnitTestBean
 * named rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishUnitTestBean;

/**
 * <继承> 单词单元测试题目{@link BaseBean}
 */
public class EnglishWordUnitTestDetailStructure extends BaseBean {
    /** 考试时间 */
    private int time;

    /** 测试题目 */
    private EnglishUnitTestBean rows;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Returns null if setRows was never called.
     */
    public EnglishUnitTestBean getRows() {
        return rows;
    }

    public void setRows(EnglishUnitTestBean rows) {
        this.rows = rows;
    }
}
