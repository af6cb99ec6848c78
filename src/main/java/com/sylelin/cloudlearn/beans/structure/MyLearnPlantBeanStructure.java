/*
 * Holds a list of MyLearnPlantBean as rows, extending BaseBean, where MyLearnPlantStructure
 * instead wraps a single MyLearnPlant.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.MyLearnPlantBean;

import java.util.List;

public class MyLearnPlantBeanStructure extends BaseBean {

    private List<MyLearnPlantBean> rows;

    public List<MyLearnPlantBean> getRows() {
        return rows;
    }

    public void setRows(List<MyLearnPlantBean> rows) {
        this.rows = rows;
    }
}
