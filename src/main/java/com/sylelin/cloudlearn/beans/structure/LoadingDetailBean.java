/*
 * Holds the user's profile after login: name, picture and coin count. goldCount is a String here,
 * while GiftDetailStructure keeps the coin balance as an int, so it needs parsing before any sum.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 登录结果与用户信息{@link BaseBean}
 */
public class LoadingDetailBean extends BaseBean {
    /** 用户昵称 */
    private String name;

    /** 用户头像 */
    private String picture;

    /** 学币数 */
    private String goldCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Returns the string as set, or null.
     */
    public String getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(String goldCount) {
        this.goldCount = goldCount;
    }
}
