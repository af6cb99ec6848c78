/*
 * Holds the user's binding code status as an int and the code itself as a String; the two are set
 * separately, so status and bindingNo can disagree.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 我的绑定码{@link BaseBean}
 */
public class MyBindNumStrucure extends BaseBean {
    /** 1 表示已有绑定码 */
    private int status;

    /** 绑定码 */
    private String bindingNo;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBindingNo() {
        return bindingNo;
    }

    public void setBindingNo(String bindingNo) {
        this.bindingNo = bindingNo;
    }
}
