/*
 * Bundles a list of GetLiveType, a list of GetLiveRows and an int liveTotal. Each setter stores
 * its value independently, so liveTotal is not derived from liveRows and can differ from its size;
 * for example, liveTotal can be 50 while liveRows holds 10 items.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GetLiveRows;
import com.sylelin.cloudlearn.beans.GetLiveType;

import java.util.List;

public class GetLiveListStructure extends BaseBean {
    private List<GetLiveType> typeRows;  //直播类型
    private int liveTotal;
    private List<GetLiveRows> liveRows;  //直播列表

    public List<GetLiveType> getTypeRows() {
        return typeRows;
    }

    public void setTypeRows(List<GetLiveType> typeRows) {
        this.typeRows = typeRows;
    }

    public int getLiveTotal() {
        return liveTotal;
    }

    public void setLiveTotal(int liveTotal) {
        this.liveTotal = liveTotal;
    }

    public List<GetLiveRows> getLiveRows() {
        return liveRows;
    }

    public void setLiveRows(List<GetLiveRows> liveRows) {
        this.liveRows = liveRows;
    }
}
