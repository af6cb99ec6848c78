/*
 * Holds a message name and a startTime as strings through plain accessors; both are null until
 * set, and startTime is kept as text without any date parsing.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One message of the user's message list.
 */
public class MyMessageDataList implements Serializable {
    private String name;
    private String startTime;

    public MyMessageDataList() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
