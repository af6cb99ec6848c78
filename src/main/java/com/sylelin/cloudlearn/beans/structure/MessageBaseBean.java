/*
 * Holds one int type from the SMS code request; it stays 0 unless setType stores another value.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 发送注册短信验证码的结果{@link BaseBean}
 */
public class MessageBaseBean extends BaseBean {
    /** 1 表示该手机号已注册 */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
