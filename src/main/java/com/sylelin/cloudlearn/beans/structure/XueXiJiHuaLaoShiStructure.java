/*
 * Wraps a single XueXiJiHuaLaoShiBean as rows, extending BaseBean; setRows overwrites any earlier
 * value outright.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaLaoShiBean;

public class XueXiJiHuaLaoShiStructure extends BaseBean{
    private XueXiJiHuaLaoShiBean rows;

    public XueXiJiHuaLaoShiBean getRows() {
        return rows;
    }

    public void setRows(XueXiJiHuaLaoShiBean rows) {
        this.rows = rows;
    }
}
