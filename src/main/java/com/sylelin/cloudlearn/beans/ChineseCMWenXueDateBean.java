/*
 * Carries one content string, null until its setter runs or deserialization fills it.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 文学详情
 */
public class ChineseCMWenXueDateBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
