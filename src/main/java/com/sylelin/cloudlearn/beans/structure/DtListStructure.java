/*
 * Holds a list of MainDt items in rows. setRows keeps the caller's list reference, so later edits
 * to that list show through getRows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.MainDt;

import java.util.List;

public class DtListStructure extends BaseBean {

    private List<MainDt> rows;

    public List<MainDt> getRows() {
        return this.rows;
    }

    public void setRows(List<MainDt> rows) {
        this.rows = rows;
    }
}
