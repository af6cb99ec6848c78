/*
 * Holds one list of GiftOrderBean. The field has package access, so classes in this package can
 * read it without calling getRows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GiftOrderBean;

import java.util.List;

public class GiftOrderListStructure extends BaseBean{
    List<GiftOrderBean> rows;

    public List<GiftOrderBean> getRows() {
        return rows;
    }

    public void setRows(List<GiftOrderBean> rows) {
        this.rows = rows;
    }
}
