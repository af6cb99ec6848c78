/*
 * Wraps one XueXiJiHuaXingQingBean as rows, extending BaseBean. Unlike the list-based structures,
 * rows here is a single object, null until set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaXingQingBean;

public class XueXiJiHuaXingQingStructure extends BaseBean {

    private XueXiJiHuaXingQingBean rows;

    public XueXiJiHuaXingQingBean getRows() {
        return rows;
    }

    public void setRows(XueXiJiHuaXingQingBean rows) {
        this.rows = rows;
    }
}
