/*
 * Pairs a product name with a list of EnglishReadingTrainListBean rows, each a plain field with a
 * getter and setter. Both stay null until their setters run.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishReadingTrainListBean;

import java.util.List;

public class EnglishReadingTrainListStructure extends BaseBean {

    private String productName;
    private List<EnglishReadingTrainListBean> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<EnglishReadingTrainListBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishReadingTrainListBean> rows) {
        this.rows = rows;
    }
}
