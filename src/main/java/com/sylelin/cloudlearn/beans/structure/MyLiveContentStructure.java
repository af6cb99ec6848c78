/*
 * Wraps one MyLiveContent as rows on top of BaseBean, reading null until setRows has stored a
 * value.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.MyLiveContent;

public class MyLiveContentStructure extends BaseBean {
    private MyLiveContent rows;

    public MyLiveContent getRows() {
        return rows;
    }

    public void setRows(MyLiveContent rows) {
        this.rows = rows;
    }
}
