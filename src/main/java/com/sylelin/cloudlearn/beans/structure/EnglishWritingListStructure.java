/*
 * Pairs a product name with a list of EnglishWritingListBean rows. Getters return the stored
 * references unchanged, so null comes back for any field whose setter was never called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishWritingListBean;

import java.util.List;

public class EnglishWritingListStructure extends BaseBean {
    private String productName;
    private List<EnglishWritingListBean> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<EnglishWritingListBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishWritingListBean> rows) {
        this.rows = rows;
    }
}
