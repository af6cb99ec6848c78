/*
 * Holds name, time and content strings; it extends BaseBean rather than implementing Serializable
 * directly, so any shared fields or behaviour come from that parent.
 */
package com.sylelin.cloudlearn.beans;

/**
 * 班级公告详情
 */
public class ClassNoticeDetail extends BaseBean {
    private String name;
    private String time;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
