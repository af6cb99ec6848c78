/*
 * Has the same typeRows and liveTotal fields as GetLiveListStructure, but its entries are
 * MyLiveListBean objects under the name rows. liveTotal is set on its own and defaults to 0, so it
 * is never computed from rows.size().
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GetLiveType;
import com.sylelin.cloudlearn.beans.MyLiveListBean;

import java.util.List;

public class GetMyLiveListStructure extends BaseBean {
    private List<GetLiveType> typeRows;
    private int liveTotal;
    private List<MyLiveListBean> rows;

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

    public List<MyLiveListBean> getRows() {
        return rows;
    }

    public void setRows(List<MyLiveListBean> rows) {
        this.rows = rows;
    }
}
