/*
 * Pairs a product name with a list of EnglishReviewBean rows. Both fields start null, and each
 * setter replaces the whole value rather than merging into it.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishReviewBean;

import java.util.List;

public class EnglishWordReviewListStructure extends BaseBean{
    private String productName;
    private List<EnglishReviewBean> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<EnglishReviewBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishReviewBean> rows) {
        this.rows = rows;
    }
}
