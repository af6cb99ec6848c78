/*
 * A BaseBean carrying a list of ChineseCMWenXueListBean rows; getRows returns null until setRows
 * has stored a list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMWenXueListBean;

import java.util.List;

public class ChineseCMWenXueListStructure extends BaseBean {

    private List<ChineseCMWenXueListBean> rows;

    public List<ChineseCMWenXueListBean> getRows() {
        return rows;
    }

    public void setRows(List<ChineseCMWenXueListBean> rows) {
        this.rows = rows;
    }
}
