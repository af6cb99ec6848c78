/*
 * Holds a list of ShareStudyList as rows on top of BaseBean; the list is stored and returned by
 * reference, never copied.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ShareStudyList;

import java.util.List;

public class ShareStudyListStructure extends BaseBean {
    private List<ShareStudyList> rows;

    public List<ShareStudyList> getRows() {
        return rows;
    }

    public void setRows(List<ShareStudyList> rows) {
        this.rows = rows;
    }
}
