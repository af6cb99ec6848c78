/*
 * A BaseBean wrapping one ChineseCMPinYinBean under rows, which stays null until setRows is
 * called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMPinYinBean;

public class ChineseCMPinYinStructure extends BaseBean {

    private ChineseCMPinYinBean rows;

    public ChineseCMPinYinBean getRows() {
        return rows;
    }

    public void setRows(ChineseCMPinYinBean rows) {
        this.rows = rows;
    }
}
