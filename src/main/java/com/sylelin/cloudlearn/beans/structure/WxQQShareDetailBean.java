/*
 * Carries a single String, mpPath, on top of BaseBean; it is null until set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class WxQQShareDetailBean extends BaseBean {

    private String mpPath;

    public String getMpPath() {
        return mpPath;
    }

    public void setMpPath(String mpPath) {
        this.mpPath = mpPath;
    }
}
