/*
 * Describes one top-level menu entry with an id, a name and its child entries. Unlike the
 * structure classes, it neither extends BaseBean nor implements Serializable, so writing it with
 * ObjectOutputStream throws NotSerializableException.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.ChineseWenHuaListChind;

import java.util.List;

/**
 * 传统文化一级菜单项, son_menu 为空时直接打开内容
 */
public class ChineseWenHuaListRows {
    /** 菜单ID */
    private String id;

    /** 菜单名称 */
    private String name;

    /** 二级菜单 */
    private List<ChineseWenHuaListChind> son_menu;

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

    public List<ChineseWenHuaListChind> getSon_menu() {
        return son_menu;
    }

    public void setSon_menu(List<ChineseWenHuaListChind> son_menu) {
        this.son_menu = son_menu;
    }
}
