/*
 * Serializable list entry combining id, name and picture strings with three int fields:
 * know_number, unknow_number and parent_menu. The ints default to 0, so an entry built without
 * them reports zero counts.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 汉字天天练列表条目
 */
public class ChineseHanZiTianTianLianList implements Serializable {
    private String id;
    private String name;
    private String picture;
    /**
     * Stored separately from unknow_number and no total is kept, so a caller wanting both combined
     * adds them; for example, 3 and 5 give 8.
     */
    private int know_number;
    private int unknow_number;
    private int parent_menu;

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getKnow_number() {
        return know_number;
    }

    public void setKnow_number(int know_number) {
        this.know_number = know_number;
    }

    public int getUnknow_number() {
        return unknow_number;
    }

    public void setUnknow_number(int unknow_number) {
        this.unknow_number = unknow_number;
    }

    public int getParent_menu() {
        return parent_menu;
    }

    public void setParent_menu(int parent_menu) {
        this.parent_menu = parent_menu;
    }
}
