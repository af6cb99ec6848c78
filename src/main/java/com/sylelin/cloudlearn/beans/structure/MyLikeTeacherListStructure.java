/*
 * Holds a list of MyLikeTeacherBean as rows, extending BaseBean; setRows stores the caller's list
 * reference, and getRows returns that same reference.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.MyLikeTeacherBean;

import java.util.List;

public class MyLikeTeacherListStructure extends BaseBean {
    private List<MyLikeTeacherBean> rows;

    public List<MyLikeTeacherBean> getRows() {
        return rows;
    }

    public void setRows(List<MyLikeTeacherBean> rows) {
        this.rows = rows;
    }
}
