/*
 * Holds a list of MyMessageDataList entries as rows on top of BaseBean; a null rows means setRows
 * was never called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.MyMessageDataList;

import java.util.List;

public class MyMessageDataListStructure extends BaseBean {
    private List<MyMessageDataList> rows;

    public List<MyMessageDataList> getRows() {
        return rows;
    }

    public void setRows(List<MyMessageDataList> rows) {
        this.rows = rows;
    }
}
