/*
 * Holds the words for one memory session plus tempId; nothing here creates or checks tempId, it
 * only stores the value given to setTempId.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.LessonWordMemoryBean;

import java.util.List;

/**
 * <继承> 单词记忆的单词列表{@link BaseBean}
 */
public class EnglishWordMemoryDetailStructure extends BaseBean {
    /** 本次记忆的临时ID, 测试时使用 */
    private String tempId;

    /** 单词列表 */
    private List<LessonWordMemoryBean> rows;

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    /**
     * Returns null until setRows is called.
     */
    public List<LessonWordMemoryBean> getRows() {
        return rows;
    }

    public void setRows(List<LessonWordMemoryBean> rows) {
        this.rows = rows;
    }
}
