/*
 * Holds a list of XueXiJiHuaPingLunBean as rows on top of BaseBean; rows reads null before
 * setRows, which is distinct from an empty list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaPingLunBean;

import java.util.List;

public class XueXiJiHuaPingLunStructure extends BaseBean {
    private List<XueXiJiHuaPingLunBean> rows;

    public List<XueXiJiHuaPingLunBean> getRows() {
        return rows;
    }

    public void setRows(List<XueXiJiHuaPingLunBean> rows) {
        this.rows = rows;
    }

}
