/*
 * Holds one page of class homework on top of the BaseBean fields: a total count and the
 * ClassWorkBean rows, read and written through plain getters and setters with no checks.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ClassWorkBean;

import java.util.List;

/**
 * <继承> 班级作业列表{@link BaseBean}
 */
public class ClassWordListStructure extends BaseBean {
    /** 总条数 */
    private int count;

    /** 作业列表 */
    private List<ClassWorkBean> rows;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, or null if setRows was never called.
     */
    public List<ClassWorkBean> getRows() {
        return rows;
    }

    public void setRows(List<ClassWorkBean> rows) {
        this.rows = rows;
    }
}
