/*
 * Holds one ExcellentClassDetailBean, not a list, even though its field and accessors are named
 * rows. It is null until setRows runs.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ExcellentClassDetailBean;

public class ExcellentClassStructure extends BaseBean {

    private ExcellentClassDetailBean rows;

    public ExcellentClassDetailBean getRows() {
        return rows;
    }

    public void setRows(ExcellentClassDetailBean rows) {
        this.rows = rows;
    }
}
