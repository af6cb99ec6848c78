/*
 * Holds a list of WoDeBanJiList as rows, extending BaseBean; the list goes in and out by
 * reference, so edits are shared.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.WoDeBanJiList;

import java.util.List;

public class WoDeBanJiListStructure extends BaseBean{

    private List<WoDeBanJiList> rows;

    public List<WoDeBanJiList> getRows() {
        return rows;
    }

    public void setRows(List<WoDeBanJiList> rows) {
        this.rows = rows;
    }
}
