/*
 * A BaseBean pairing a product name with a list of ChineseCMChengFenFenLei rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMChengFenFenLei;

import java.util.List;

public class ChineseCMChengFenFenLeiListStructure extends BaseBean {
    private String ProductName;
    private List<ChineseCMChengFenFenLei> rows;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        // The field is spelled ProductName, so this plain assignment reaches it without "this":
        // the lower-case parameter does not shadow it.
        ProductName = productName;
    }

    public List<ChineseCMChengFenFenLei> getRows() {
        return rows;
    }

    public void setRows(List<ChineseCMChengFenFenLei> rows) {
        this.rows = rows;
    }
}
