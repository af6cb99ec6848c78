/*
 * Holds a word-memory test as an int time value, whose unit this class does not fix, and the test
 * content in one EnglishMemoryTestBean named rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestBean;

/**
 * <继承> 单词记忆测试题目{@link BaseBean}
 */
public class EnglishWordMemoryTestDetailStructure extends BaseBean {
    /** 考试时间 */
    private int time;

    /** 测试题目 */
    private EnglishMemoryTestBean rows;

    /**
     * Returns 0 until setTime is called.
     */
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public EnglishMemoryTestBean getRows() {
        return rows;
    }

    public void setRows(EnglishMemoryTestBean rows) {
        this.rows = rows;
    }
}
