/*
 * Pairs a product name with a list of EnglishSpokenStiDiaMainListBean rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishSpokenStiDiaMainListBean;

import java.util.List;

/**
 * 情景对话 主列表 rows[]
 */

public class EnglishSpokenSitDiaListStructure extends BaseBean {

    private String productName;
    /**
     * setRows stores the caller's list without copying, so the list is shared with whoever passed
     * it in. The field is null until then.
     */
    private List<EnglishSpokenStiDiaMainListBean> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<EnglishSpokenStiDiaMainListBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishSpokenStiDiaMainListBean> rows) {
        this.rows = rows;
    }
}
