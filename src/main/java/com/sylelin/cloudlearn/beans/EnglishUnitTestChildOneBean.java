/*
 * Holds an mpFile string and mEdit, a second string reached through getmEdit and setmEdit; neither
 * is checked.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 单元测试题目（听写）
 */
public class EnglishUnitTestChildOneBean implements Serializable {
    private String mpFile;
    private String mEdit;

    public String getMpFile() {
        return mpFile;
    }

    public void setMpFile(String mpFile) {
        this.mpFile = mpFile;
    }

    public String getmEdit() {
        return mEdit;
    }

    public void setmEdit(String mEdit) {
        this.mEdit = mEdit;
    }
}
