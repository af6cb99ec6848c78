/*
 * Holds a page of textbooks as XueXiJiHuaBean rows plus an int total; the total starts at 0 and is
 * not derived from the list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaBean;

import java.util.List;

/**
 * <继承> 同步教材列表{@link BaseBean}
 */
public class TongBuJiaoCaiListStructure extends BaseBean {
    /** 总条数 */
    private int total;

    /** 教材列表 */
    private List<XueXiJiHuaBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns null until setRows is called.
     */
    public List<XueXiJiHuaBean> getRows() {
        return rows;
    }

    public void setRows(List<XueXiJiHuaBean> rows) {
        this.rows = rows;
    }
}
