/*
 * Holds one path string, stored and returned exactly as set, with no existence check.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 汉字天天练读音
 */
public class ChineseHanZiTianTianLianVoiceChild implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
