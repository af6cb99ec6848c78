/*
 * Holds the avatar path string returned after an upload; it is null until setPicturePath is
 * called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 上传头像结果{@link BaseBean}
 */
public class UploadIconStructure extends BaseBean {
    /** 头像地址 */
    private String picturePath;

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
