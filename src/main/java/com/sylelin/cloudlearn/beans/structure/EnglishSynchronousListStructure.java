/*
 * Carries a product name and a list of LessonSynchronousMainListBean rows. Each getter hands back
 * exactly the reference last passed to its setter, without copying.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonSynchronousMainListBean;

import java.util.List;

public class EnglishSynchronousListStructure extends BaseBean {
    private String productName;
    /**
     * Stays null until setRows is called, so iterating it before then throws NullPointerException.
     */
    private List<LessonSynchronousMainListBean> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<LessonSynchronousMainListBean> getRows() {
        return rows;
    }

    public void setRows(List<LessonSynchronousMainListBean> rows) {
        this.rows = rows;
    }
}
