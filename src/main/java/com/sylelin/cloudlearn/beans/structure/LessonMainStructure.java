/*
 * Carries a modelName string next to a list of LessonMainBean rows, extending BaseBean. The two
 * fields are independent and each stays null until its setter runs, so callers reading rows should
 * allow for null.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonMainBean;

import java.util.List;

public class LessonMainStructure extends BaseBean{

    private String modelName;
    private List<LessonMainBean> rows;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public List<LessonMainBean> getRows() {
        return rows;
    }

    public void setRows(List<LessonMainBean> rows) {
        this.rows = rows;
    }
}
