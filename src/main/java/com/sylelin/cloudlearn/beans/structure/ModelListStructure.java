/*
 * Holds a list of ModelsBean as rows on top of BaseBean; getRows yields null until setRows has
 * been called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ModelsBean;

import java.util.List;

public class ModelListStructure extends BaseBean {

    private List<ModelsBean> rows;

    public List<ModelsBean> getRows() {
        return rows;
    }

    public void setRows(List<ModelsBean> rows) {
        this.rows = rows;
    }
}
