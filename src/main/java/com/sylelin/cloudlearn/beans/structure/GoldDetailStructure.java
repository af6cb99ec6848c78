/*
 * Holds one recharge amount as a String, so it must be parsed before any arithmetic.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 学币充值金额{@link BaseBean}
 */
public class GoldDetailStructure extends BaseBean {
    /** 充值所需金额 */
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
