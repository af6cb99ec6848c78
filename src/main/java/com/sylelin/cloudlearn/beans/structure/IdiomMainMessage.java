/*
 * Holds a single IdiomMainMessageBean, not a list, in a field named rows. getRows returns null
 * until it is set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.IdiomMainMessageBean;

public class IdiomMainMessage extends BaseBean {
    private IdiomMainMessageBean rows;

    public IdiomMainMessageBean getRows() {
        return rows;
    }

    public void setRows(IdiomMainMessageBean rows) {
        this.rows = rows;
    }
}
