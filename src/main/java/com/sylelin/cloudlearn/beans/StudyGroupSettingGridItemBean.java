/*
 * Serializable grid item for a study-group setting screen, holding a group name, an id and an int
 * deleted flag.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class StudyGroupSettingGridItemBean implements Serializable {
	private String mGroupName;
	private String mId;
	//是否已删除。0-未删除  1-已删除
	private int isDelete;

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    /**
     * This is the only constructor, so every instance starts from a group name. The id stays null,
     * and isDelete stays 0, the not-deleted value, until set.
     */
    public StudyGroupSettingGridItemBean(String groupName) {
		mGroupName = groupName;
	}

	public String getmGroupName() {
		return mGroupName;
	}

	public void setmGroupName(String mGroupName) {
		this.mGroupName = mGroupName;
	}

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }
}
