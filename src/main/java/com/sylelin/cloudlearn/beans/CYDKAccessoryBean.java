/*
 * Extends BaseBean, so one reply object carries success, errorCode, error and kill alongside its
 * file and filename strings.
 */
package com.sylelin.cloudlearn.beans;

/**
 * 打卡话题附件
 */
public class CYDKAccessoryBean extends BaseBean {
    private String file;
    private String filename;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
