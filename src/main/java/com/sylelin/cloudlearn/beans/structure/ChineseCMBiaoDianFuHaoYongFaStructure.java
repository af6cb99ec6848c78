/*
 * A BaseBean wrapping one ChineseCMBiaoDianFuHaoYongFaBean under rows, which stays null until
 * setRows is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMBiaoDianFuHaoYongFaBean;

public class ChineseCMBiaoDianFuHaoYongFaStructure extends BaseBean {
    private ChineseCMBiaoDianFuHaoYongFaBean rows;

    public ChineseCMBiaoDianFuHaoYongFaBean getRows() {
        return rows;
    }

    public void setRows(ChineseCMBiaoDianFuHaoYongFaBean rows) {
        this.rows = rows;
    }

}
