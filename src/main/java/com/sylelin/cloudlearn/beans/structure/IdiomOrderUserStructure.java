/*
 * Holds a single IdiomOrderUserBean in a field named rows, with accessors that store and return it
 * unchanged.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.IdiomOrderUserBean;

public class IdiomOrderUserStructure extends BaseBean {
    private IdiomOrderUserBean rows;

    public IdiomOrderUserBean getRows() {
        return rows;
    }

    public void setRows(IdiomOrderUserBean rows) {
        this.rows = rows;
    }
}
