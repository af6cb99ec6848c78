/*
 * Holds the user's own posts together with that user's name and picture, so the profile fields and
 * the post page travel in one object. total is an int set on its own and is not computed from
 * rows, which stays null until setRows runs.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.MyPostBean;

import java.util.List;

/**
 * <继承> 我的帖子列表{@link BaseBean}
 */
public class StudyMyPostListStructure extends BaseBean {
    /** 用户昵称 */
    private String name;

    /** 用户头像 */
    private String picture;

    /** 总条数 */
    private int total;

    /** 帖子列表 */
    private List<MyPostBean> rows;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MyPostBean> getRows() {
        return rows;
    }

    public void setRows(List<MyPostBean> rows) {
        this.rows = rows;
    }
}
