/*
 * Holds a list of CYDKComments as rows on top of BaseBean; getRows gives back the stored list, or
 * null before setRows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.CYDKComments;

import java.util.List;

public class UserCommentListStructure extends BaseBean {

    private List<CYDKComments> rows;

    public List<CYDKComments> getRows() {
        return rows;
    }

    public void setRows(List<CYDKComments> rows) {
        this.rows = rows;
    }

}
