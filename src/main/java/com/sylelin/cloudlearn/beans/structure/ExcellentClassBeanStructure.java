/*
 * Holds a list of ExcellentClassBean under the name liveRows. The getter returns that list
 * reference, or null if setLiveRows was never called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ExcellentClassBean;

import java.util.List;

public class ExcellentClassBeanStructure extends BaseBean {
    private List<ExcellentClassBean> liveRows;

    public List<ExcellentClassBean> getLiveRows() {
        return liveRows;
    }

    public void setLiveRows(List<ExcellentClassBean> liveRows) {
        this.liveRows = liveRows;
    }
}
