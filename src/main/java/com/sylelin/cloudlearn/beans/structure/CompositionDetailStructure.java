/*
 * Wraps a single CompositionDetail object, not a list, under the name rows, behind one plain
 * getter and setter.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.CompositionDetail;

public class CompositionDetailStructure extends BaseBean {
    private CompositionDetail rows;

    public CompositionDetail getRows() {
        return rows;
    }

    public void setRows(CompositionDetail rows) {
        this.rows = rows;
    }
}
