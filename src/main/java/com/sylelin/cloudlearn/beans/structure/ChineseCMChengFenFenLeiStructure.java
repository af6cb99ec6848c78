/*
 * A BaseBean wrapping a single ChineseCMChengFenFenLei under rows;
 * ChineseCMChengFenFenLeiListStructure holds a list of the same type.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMChengFenFenLei;

public class ChineseCMChengFenFenLeiStructure extends BaseBean {
    private ChineseCMChengFenFenLei rows;

    public ChineseCMChengFenFenLei getRows() {
        return rows;
    }

    public void setRows(ChineseCMChengFenFenLei rows) {
        this.rows = rows;
    }
}
