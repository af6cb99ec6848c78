/*
 * Holds a list of ClassItemListBean as rows on top of BaseBean; the getter returns the stored list
 * itself, not a copy.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ClassItemListBean;

import java.util.List;

public class MyJoinClassDetailBean extends BaseBean {

    private List<ClassItemListBean> rows;

    public List<ClassItemListBean> getRows() {
        return rows;
    }

    public void setRows(List<ClassItemListBean> rows) {
        this.rows = rows;
    }
}
