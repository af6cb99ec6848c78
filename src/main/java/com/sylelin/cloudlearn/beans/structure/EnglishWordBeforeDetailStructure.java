/*
 * Groups a product name, a completion flag, an int preview size and a list of LessonWordBeforeBean
 * rows, with a getter and setter for each field. The setters store values as given, and nothing
 * checks that preViewSize matches the size of rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonWordBeforeBean;

import java.util.List;

public class EnglishWordBeforeDetailStructure extends BaseBean {
    private String productName;
    private boolean complete;
    /**
     * Defaults to 0 when setPreViewSize is never called.
     */
    private int preViewSize;
    private List<LessonWordBeforeBean> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public int getPreViewSize() {
        return preViewSize;
    }

    public void setPreViewSize(int preViewSize) {
        this.preViewSize = preViewSize;
    }

    public List<LessonWordBeforeBean> getRows() {
        return rows;
    }

    public void setRows(List<LessonWordBeforeBean> rows) {
        this.rows = rows;
    }
}
