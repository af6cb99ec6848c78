/*
 * Wraps a single MyMassageBean as rows, extending BaseBean; setRows replaces any earlier value
 * outright.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.MyMassageBean;

public class MyMassagedetailStructure extends BaseBean {
    private MyMassageBean rows;

    public MyMassageBean getRows() {
        return rows;
    }

    public void setRows(MyMassageBean rows) {
        this.rows = rows;
    }
}
