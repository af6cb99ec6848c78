/*
 * Pairs an int giftTotal with a list of GiftShopping in giftRows. giftRows has package access
 * while giftTotal is private, and neither value is checked against the other.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GiftShopping;

import java.util.List;

public class GiftShoppingListStructure extends BaseBean {
    private int giftTotal;
    List<GiftShopping> giftRows;

    public int getGiftTotal() {
        return giftTotal;
    }

    public void setGiftTotal(int giftTotal) {
        this.giftTotal = giftTotal;
    }

    public List<GiftShopping> getGiftRows() {
        return giftRows;
    }

    public void setGiftRows(List<GiftShopping> giftRows) {
        this.giftRows = giftRows;
    }
}
