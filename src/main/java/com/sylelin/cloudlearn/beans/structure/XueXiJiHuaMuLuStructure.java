/*
 * Holds a list of XueXiJiHuaMuLuBean as rows on top of BaseBean; the getter hands back the stored
 * list itself, not a copy.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaMuLuBean;

import java.util.List;

public class XueXiJiHuaMuLuStructure extends BaseBean{

    private List<XueXiJiHuaMuLuBean> rows;

    public List<XueXiJiHuaMuLuBean> getRows() {
        return rows;
    }

    public void setRows(List<XueXiJiHuaMuLuBean> rows) {
        this.rows = rows;
    }
}
