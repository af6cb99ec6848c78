package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 图片验证码{@link BaseBean}
 */
public class VerCodeBean extends BaseBean {
    /** 验证码文字, 由 CodeUtils 画成图片 */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
