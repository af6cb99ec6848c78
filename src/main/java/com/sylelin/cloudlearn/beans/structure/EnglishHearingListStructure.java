/*
 * Pairs a product name with a list of EnglishHearingListDataBean rows. The two fields are set
 * independently, and either may be null when a caller reads it if its setter never ran.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishHearingListDataBean;

import java.util.List;

public class EnglishHearingListStructure extends BaseBean {

    private String productName;
    private List<EnglishHearingListDataBean> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<EnglishHearingListDataBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishHearingListDataBean> rows) {
        this.rows = rows;
    }
}
