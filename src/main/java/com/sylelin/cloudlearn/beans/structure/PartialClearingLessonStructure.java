/*
 * Holds the IDs of the lessons being settled as a list of Strings; duplicates or an empty list are
 * stored as given.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

import java.util.List;

/**
 * <继承> 课程结算信息{@link BaseBean}
 */
public class PartialClearingLessonStructure extends BaseBean {
    /** 结算的课程ID */
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
