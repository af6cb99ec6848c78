/*
 * Holds one list of KeMuBean rows with a plain getter and setter that store and return the
 * reference unchanged.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.KeMuBean;

import java.util.List;

public class HuoDongKeMuListStructure extends BaseBean{
    private List<KeMuBean> rows;

    public List<KeMuBean> getRows() {
        return rows;
    }

    public void setRows(List<KeMuBean> rows) {
        this.rows = rows;
    }
}
