/*
 * Wraps one WoDeBanJiData as rows on top of BaseBean; rows is null until setRows stores a value.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.WoDeBanJiData;

public class WoDeBanJiDataStructure extends BaseBean {

    private WoDeBanJiData rows;

    public WoDeBanJiData getRows() {
        return rows;
    }

    public void setRows(WoDeBanJiData rows) {
        this.rows = rows;
    }
}
