/*
 * A BaseBean carrying a list of ChineseCMBingJuContent rows; getRows hands back the very list
 * passed to setRows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMBingJuContent;

import java.util.List;

public class ChineseCMBingJuContentStructure extends BaseBean{
    private List<ChineseCMBingJuContent> rows;

    public List<ChineseCMBingJuContent> getRows() {
        return rows;
    }

    public void setRows(List<ChineseCMBingJuContent> rows) {
        this.rows = rows;
    }
}
