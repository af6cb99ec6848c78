/*
 * Extends BaseBean with an unlock index and the list of idiom levels. index defaults to 0, and
 * setIndex accepts any int, so callers should check it against rows.size() before indexing.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseIdiomEmigratedBean;

import java.util.List;

/**
 * <继承> 小学成语基础关卡列表{@link BaseBean}
 */
public class ChineseJiChuIdiomListStructure extends BaseBean {
    /** 当前已解锁到的关卡下标 */
    private int index;

    /** 关卡列表 */
    private List<ChineseIdiomEmigratedBean> rows;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<ChineseIdiomEmigratedBean> getRows() {
        return rows;
    }

    public void setRows(List<ChineseIdiomEmigratedBean> rows) {
        this.rows = rows;
    }
}
