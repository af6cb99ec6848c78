/*
 * Holds a page of PinPaiJiaoFuList rows with an int total; the total is set separately and is not
 * checked against the list size.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.PinPaiJiaoFuList;

import java.util.List;

/**
 * <继承> 品牌教辅列表{@link BaseBean}
 */
public class PinPaiJiaoFuListStructure extends BaseBean {
    /** 总条数 */
    private int total;

    /** 教辅列表 */
    private List<PinPaiJiaoFuList> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list, or null if it was never set.
     */
    public List<PinPaiJiaoFuList> getRows() {
        return rows;
    }

    public void setRows(List<PinPaiJiaoFuList> rows) {
        this.rows = rows;
    }
}
