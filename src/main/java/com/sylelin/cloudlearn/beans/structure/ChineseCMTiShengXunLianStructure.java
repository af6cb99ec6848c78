/*
 * A BaseBean carrying a list of ChineseCMTiShengXunLian rows; setRows stores the list reference
 * without copying it or checking for null.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMTiShengXunLian;

import java.util.List;

public class ChineseCMTiShengXunLianStructure extends BaseBean{
    private List<ChineseCMTiShengXunLian> rows;

    public List<ChineseCMTiShengXunLian> getRows() {
        return rows;
    }

    public void setRows(List<ChineseCMTiShengXunLian> rows) {
        this.rows = rows;
    }
}
