/*
 * Serializable holder for a grade group's id and name plus an int flagAdd, read and written
 * through plain accessors.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 打卡年级分组
 */
public class CYDKGrades implements Serializable {
    private String id;
    private String name;
    /**
     * Reads 0 when never set.
     */
    private int flagAdd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlagAdd() {
        return flagAdd;
    }

    public void setFlagAdd(int flagAdd) {
        this.flagAdd = flagAdd;
    }
}
