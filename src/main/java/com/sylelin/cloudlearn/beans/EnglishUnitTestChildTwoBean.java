/*
 * Holds text and mEdit as plain strings, the layout of EnglishUnitTestChildOneBean with text in
 * place of mpFile. mEdit is null until setmEdit runs.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 单元测试题目（看义写词）
 */
public class EnglishUnitTestChildTwoBean implements Serializable {
    private String text;
    private String mEdit;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getmEdit() {
        return mEdit;
    }

    public void setmEdit(String mEdit) {
        this.mEdit = mEdit;
    }
}
