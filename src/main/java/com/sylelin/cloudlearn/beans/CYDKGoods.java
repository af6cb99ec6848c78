/*
 * Serializable holder for the user name behind one like entry.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 打卡点赞
 */
public class CYDKGoods implements Serializable {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
