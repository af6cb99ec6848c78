/*
 * Holds the version number and the update note of the latest release, set and read through plain
 * getters and setters on a BaseBean; nothing here checks or derives either value.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 最新版本信息{@link BaseBean}
 */
public class VersionDetailBean extends BaseBean {
    /** 版本号 */
    private String version;

    /** 更新说明 */
    private String note;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
