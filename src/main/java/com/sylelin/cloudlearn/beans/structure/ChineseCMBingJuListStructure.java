/*
 * A BaseBean pairing a productName string with a list of ChineseCMBingJuList rows, each exposed
 * through a getter and a setter that stores the argument unchanged.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMBingJuList;

import java.util.List;

public class ChineseCMBingJuListStructure extends BaseBean {
    private String productName;
    private List<ChineseCMBingJuList> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<ChineseCMBingJuList> getRows() {
        return rows;
    }

    public void setRows(List<ChineseCMBingJuList> rows) {
        this.rows = rows;
    }
}
