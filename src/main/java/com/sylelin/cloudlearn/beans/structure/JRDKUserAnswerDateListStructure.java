/*
 * Holds a single JRDKUserAnswerDateList object in a field named rows, which getRows returns as
 * stored.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.JRDKUserAnswerDateList;

public class JRDKUserAnswerDateListStructure extends BaseBean {
    private JRDKUserAnswerDateList rows;

    public JRDKUserAnswerDateList getRows() {
        return rows;
    }

    public void setRows(JRDKUserAnswerDateList rows) {
        this.rows = rows;
    }
}
