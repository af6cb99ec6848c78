/*
 * A BaseBean wrapping one ChineseCMBiaoDianFuHaoQuestionBean; rows names a single object here, so
 * getRows returns that bean, not a list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMBiaoDianFuHaoQuestionBean;

public class ChineseCMBiaoDianFuHaoQuestionStructure extends BaseBean {
    private ChineseCMBiaoDianFuHaoQuestionBean rows;

    public ChineseCMBiaoDianFuHaoQuestionBean getRows() {
        return rows;
    }

    public void setRows(ChineseCMBiaoDianFuHaoQuestionBean rows) {
        this.rows = rows;
    }
}
