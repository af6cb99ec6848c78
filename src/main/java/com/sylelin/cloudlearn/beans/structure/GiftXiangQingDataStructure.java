/*
 * Holds a single GiftXiangQing under the singular name row, read and written through getRow and
 * setRow.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GiftXiangQing;

public class GiftXiangQingDataStructure extends BaseBean {
    private GiftXiangQing row;

    public GiftXiangQing getRow() {
        return row;
    }

    public void setRow(GiftXiangQing row) {
        this.row = row;
    }
}
