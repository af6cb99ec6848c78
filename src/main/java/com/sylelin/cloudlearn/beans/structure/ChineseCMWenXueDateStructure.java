/*
 * A BaseBean wrapping one ChineseCMWenXueDateBean under rows, which holds a single object, not a
 * list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMWenXueDateBean;

public class ChineseCMWenXueDateStructure extends BaseBean {
    private ChineseCMWenXueDateBean rows;

    public ChineseCMWenXueDateBean getRows() {
        return rows;
    }

    public void setRows(ChineseCMWenXueDateBean rows) {
        this.rows = rows;
    }
}
