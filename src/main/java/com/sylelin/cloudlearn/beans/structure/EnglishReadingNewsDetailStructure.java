/*
 * Pairs a product name with a list of EnglishReadingNewsBean rows. setRows keeps the caller's list
 * reference, so edits made to that list afterwards are visible through getRows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishReadingNewsBean;

import java.util.List;

public class EnglishReadingNewsDetailStructure extends BaseBean {

    private String productName;
    private List<EnglishReadingNewsBean> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<EnglishReadingNewsBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishReadingNewsBean> rows) {
        this.rows = rows;
    }
}
