/*
 * Holds a list of PurchasedLesson as rows on top of BaseBean.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.PurchasedLesson;

import java.util.List;

public class PurchasedLessonListStructure extends BaseBean {

    /**
     * Package-private, so same-package code can bypass the accessors.
     */
    List<PurchasedLesson> rows;

    public List<PurchasedLesson> getRows() {
        return rows;
    }

    public void setRows(List<PurchasedLesson> rows) {
        this.rows = rows;
    }
}
