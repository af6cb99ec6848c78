/*
 * Holds the coin detail entries as a list of DetailBean; there is no total field, so the list size
 * is the only count.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.DetailBean;

import java.util.List;

/**
 * <继承> 学币明细列表{@link BaseBean}
 */
public class GoldDetailListStructure extends BaseBean {
    /** 明细列表 */
    private List<DetailBean> rows;

    public List<DetailBean> getRows() {
        return rows;
    }

    public void setRows(List<DetailBean> rows) {
        this.rows = rows;
    }
}
