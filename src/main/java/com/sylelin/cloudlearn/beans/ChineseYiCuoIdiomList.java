/*
 * Pairs a yicuochengyu String with an id String through plain accessors; the id is kept as text
 * and is never parsed here.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class ChineseYiCuoIdiomList implements Serializable {
    private String yicuochengyu;
    private String id;

    public String getYicuochengyu() {
        return yicuochengyu;
    }

    public void setYicuochengyu(String yicuochengyu) {
        this.yicuochengyu = yicuochengyu;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
