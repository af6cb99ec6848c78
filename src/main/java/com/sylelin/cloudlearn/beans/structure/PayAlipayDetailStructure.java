/*
 * Carries a single String as rows on top of BaseBean, null until setRows runs.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class PayAlipayDetailStructure extends BaseBean {
    private String rows;

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }
}
