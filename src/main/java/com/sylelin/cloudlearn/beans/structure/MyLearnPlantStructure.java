/*
 * Wraps a single MyLearnPlant as rows on top of BaseBean; rows is null until setRows stores one.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.MyLearnPlant;

public class MyLearnPlantStructure extends BaseBean {
    private MyLearnPlant rows;

    public MyLearnPlant getRows() {
        return rows;
    }

    public void setRows(MyLearnPlant rows) {
        this.rows = rows;
    }
}
