/*
 * Pairs a product name with a list of EnglishSpokenPhonogramBean rows. setRows stores the given
 * list reference as is, and either field reads as null if never set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishSpokenPhonogramBean;

import java.util.List;

public class EnglishSpokenListDetailStructure extends BaseBean {

    private String productName;
    private List<EnglishSpokenPhonogramBean> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<EnglishSpokenPhonogramBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishSpokenPhonogramBean> rows) {
        this.rows = rows;
    }
}
