/*
 * Holds one group's posts: the group name, an int total and the StudyCommunityBean rows. The three
 * are set independently, so total is not checked against rows, and groupName may be null while
 * rows is filled.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.StudyCommunityBean;

import java.util.List;

/**
 * <继承> 学习社区帖子列表{@link BaseBean}
 */
public class UserGroupGetNoteStructure extends BaseBean {
    /** 小组名称 */
    private String groupName;

    /** 总条数 */
    private int total;

    /** 帖子列表 */
    private List<StudyCommunityBean> rows;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference.
     */
    public List<StudyCommunityBean> getRows() {
        return rows;
    }

    public void setRows(List<StudyCommunityBean> rows) {
        this.rows = rows;
    }
}
