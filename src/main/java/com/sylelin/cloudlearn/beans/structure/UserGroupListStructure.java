/*
 * Holds a list of UserGroupListBean as rows, extending BaseBean; setRows replaces the whole list
 * reference rather than merging entries.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.UserGroupListBean;

import java.util.List;

public class UserGroupListStructure extends BaseBean {

    private List<UserGroupListBean> rows;

    public List<UserGroupListBean> getRows() {
        return rows;
    }

    public void setRows(List<UserGroupListBean> rows) {
        this.rows = rows;
    }


}
