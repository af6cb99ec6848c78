/*
 * Holds one list of HotLearnPlantBean rows. getRows returns the stored reference, or null before
 * setRows is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.HotLearnPlantBean;

import java.util.List;

public class HotLearnPlantBeanStructure extends BaseBean {
    private List<HotLearnPlantBean> rows;

    public List<HotLearnPlantBean> getRows() {
        return rows;
    }

    public void setRows(List<HotLearnPlantBean> rows) {
        this.rows = rows;
    }
}
