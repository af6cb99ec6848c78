/*
 * Extends BaseBean with one list of course rows. The list reference is stored and returned as is,
 * and stays null until setRows runs.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCiXingList;

import java.util.List;

/**
 * <继承> 词性/词义/感情色彩课程列表{@link BaseBean}
 */
public class ChineseCiXingListStructure extends BaseBean {
    /** 课程列表 */
    private List<ChineseCiXingList> rows;

    public List<ChineseCiXingList> getRows() {
        return rows;
    }

    public void setRows(List<ChineseCiXingList> rows) {
        this.rows = rows;
    }
}
