/*
 * Wraps one ShareStudyDetail as rows, extending BaseBean; getRows returns null until setRows has
 * stored one.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ShareStudyDetail;

public class ShareStudyDetailStructure extends BaseBean {
    private ShareStudyDetail rows;

    public ShareStudyDetail getRows() {
        return rows;
    }

    public void setRows(ShareStudyDetail rows) {
        this.rows = rows;
    }
}
