/*
 * Holds the gift cart as a list of ShoppingCartBean with no total field; getRows returns null
 * until setRows is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ShoppingCartBean;

import java.util.List;

/**
 * <继承> 礼品购物车列表{@link BaseBean}
 */
public class ShoppingCarListStructure extends BaseBean {
    /** 购物车中的礼品 */
    private List<ShoppingCartBean> rows;

    public List<ShoppingCartBean> getRows() {
        return rows;
    }

    public void setRows(List<ShoppingCartBean> rows) {
        this.rows = rows;
    }
}
