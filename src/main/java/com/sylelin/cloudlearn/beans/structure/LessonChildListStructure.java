/*
 * Pairs a String modelName with a list of LessonChildListBean rows. Both are plain fields stored
 * and returned by reference, and each reads null until its setter is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonChildListBean;

import java.util.List;

public class LessonChildListStructure extends BaseBean {
    private String modelName;
    private List<LessonChildListBean> rows;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public List<LessonChildListBean> getRows() {
        return rows;
    }

    public void setRows(List<LessonChildListBean> rows) {
        this.rows = rows;
    }
}
