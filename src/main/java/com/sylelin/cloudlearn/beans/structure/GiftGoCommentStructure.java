/*
 * Holds one list of GiftGoCommentBean rows with a getter and setter. The list is stored by
 * reference, not copied.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GiftGoCommentBean;

import java.util.List;

public class GiftGoCommentStructure extends BaseBean {
    private List<GiftGoCommentBean> rows;

    public List<GiftGoCommentBean> getRows() {
        return rows;
    }

    public void setRows(List<GiftGoCommentBean> rows) {
        this.rows = rows;
    }
}
