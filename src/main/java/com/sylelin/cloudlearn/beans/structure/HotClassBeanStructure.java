/*
 * Holds a list of HotClassBean under the name classRows. The accessor names match
 * ExcellentClassDetailStructure, but the element type is different.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.HotClassBean;

import java.util.List;

public class HotClassBeanStructure extends BaseBean {
    private List<HotClassBean> classRows;

    public List<HotClassBean> getClassRows() {
        return classRows;
    }

    public void setClassRows(List<HotClassBean> classRows) {
        this.classRows = classRows;
    }
}
