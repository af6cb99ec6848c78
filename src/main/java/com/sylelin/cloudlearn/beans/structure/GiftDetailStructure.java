/*
 * Holds gift checkout details: the user's coin balance, the deduction amount, the deductible coin
 * count and the gift rows. The money amount is kept as a String while the coin amounts are ints,
 * so any arithmetic needs deduction_price parsed first.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GiftDetailBean;

import java.util.List;

/**
 * <继承> 礼品结算详情{@link BaseBean}
 */
public class GiftDetailStructure extends BaseBean {
    /** 用户可用学币 */
    private int user_gold;

    /** 学币可抵扣的人民币 */
    private String deduction_price;

    /** 可抵扣的学币数 */
    private int allDeduction;

    /** 礼品列表 */
    private List<GiftDetailBean> rows;

    public int getUser_gold() {
        return user_gold;
    }

    public void setUser_gold(int user_gold) {
        this.user_gold = user_gold;
    }

    public String getDeduction_price() {
        return deduction_price;
    }

    public void setDeduction_price(String deduction_price) {
        this.deduction_price = deduction_price;
    }

    /**
     * Stored separately from user_gold; nothing here caps it at the balance.
     */
    public int getAllDeduction() {
        return allDeduction;
    }

    public void setAllDeduction(int allDeduction) {
        this.allDeduction = allDeduction;
    }

    public List<GiftDetailBean> getRows() {
        return rows;
    }

    public void setRows(List<GiftDetailBean> rows) {
        this.rows = rows;
    }
}
