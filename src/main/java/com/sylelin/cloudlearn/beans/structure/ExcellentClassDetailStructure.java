/*
 * Holds a list of ExcellentClassBean, the same element type as ExcellentClassBeanStructure, but
 * under the name classRows with its own getter and setter.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ExcellentClassBean;

import java.util.List;

public class ExcellentClassDetailStructure extends BaseBean {
    private List<ExcellentClassBean> classRows;

    public List<ExcellentClassBean> getClassRows() {
        return classRows;
    }

    public void setClassRows(List<ExcellentClassBean> classRows) {
        this.classRows = classRows;
    }
}
