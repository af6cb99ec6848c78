/*
 * Holds two separate lists of ModelsBean, children and sans, on top of BaseBean. They share an
 * element type but are set and read independently, and either may be null.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ModelsBean;

import java.util.List;

public class PinPaiJiaoFuModelStructure extends BaseBean {

    private List<ModelsBean> children;

    private List<ModelsBean> sans;

    public List<ModelsBean> getChildren() {
        return children;
    }

    public void setChildren(List<ModelsBean> children) {
        this.children = children;
    }

    public List<ModelsBean> getSans() {
        return sans;
    }

    public void setSans(List<ModelsBean> sans) {
        this.sans = sans;
    }

}
