/*
 * Holds a list of XueXiGuijiList as rows on top of BaseBean; getRows returns null until setRows
 * has been called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.XueXiGuijiList;

import java.util.List;

public class XueXiGuijiListStructure extends BaseBean {

    private List<XueXiGuijiList> rows;

    public List<XueXiGuijiList> getRows() {
        return rows;
    }

    public void setRows(List<XueXiGuijiList> rows) {
        this.rows = rows;
    }
}
