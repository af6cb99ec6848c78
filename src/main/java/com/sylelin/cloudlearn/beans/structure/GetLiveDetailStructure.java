/*
 * Holds a single GetLiveDetailBean, not a list, in a field named rows. getRows returns null until
 * it is set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GetLiveDetailBean;

public class GetLiveDetailStructure extends BaseBean {
    private GetLiveDetailBean rows;

    public GetLiveDetailBean getRows() {
        return rows;
    }

    public void setRows(GetLiveDetailBean rows) {
        this.rows = rows;
    }
}
