/*
 * A BaseBean carrying a list of ChineseCMSpellBean rows, a different element type from the
 * ChineseCMPinYinBean held by ChineseCMPinYinStructure.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMSpellBean;

import java.util.List;

public class ChineseCMPinYinListStructure extends BaseBean {
    private List<ChineseCMSpellBean> rows;

    public List<ChineseCMSpellBean> getRows() {
        return rows;
    }

    public void setRows(List<ChineseCMSpellBean> rows) {
        this.rows = rows;
    }
}
