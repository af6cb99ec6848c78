/*
 * Serializable list entry of id, name, time and className strings.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 班级公告条目
 */
public class ClassNoticeList implements Serializable {
    private String id;
    private String name;
    /**
     * A plain string, not a date type, so ordering entries by it compares text, which matches time
     * order only when every value uses one fixed-width format.
     */
    private String time;
    private String className;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
