/*
 * Holds one list whose elements are of type HuoDongList, stored and returned by reference through
 * getRows and setRows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.HuoDongList;

import java.util.List;

public class HuoDongListStructure extends BaseBean {
    private List<HuoDongList> rows;

    public List<HuoDongList> getRows() {
        return rows;
    }

    public void setRows(List<HuoDongList> rows) {
        this.rows = rows;
    }
}
