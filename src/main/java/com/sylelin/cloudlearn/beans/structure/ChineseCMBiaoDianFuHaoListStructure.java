/*
 * A BaseBean pairing a productName string with a list of ChineseCMBiaoDianFuHao rows; both fields
 * start null and change only through their setters, which store the arguments unchanged.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMBiaoDianFuHao;

import java.util.List;

public class ChineseCMBiaoDianFuHaoListStructure extends BaseBean {
    private String productName;
    private List<ChineseCMBiaoDianFuHao> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<ChineseCMBiaoDianFuHao> getRows() {
        return rows;
    }

    public void setRows(List<ChineseCMBiaoDianFuHao> rows) {
        this.rows = rows;
    }
}
