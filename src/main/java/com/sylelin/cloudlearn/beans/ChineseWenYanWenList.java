/*
 * Serializable list entry pairing an id with biaoti, both strings; unlike most entries here, the
 * second field is biaoti rather than name.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 文言文列表条目
 */
public class ChineseWenYanWenList implements Serializable {
    private String id;
    private String biaoti;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBiaoti() {
        return biaoti;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }
}
