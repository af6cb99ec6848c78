package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One grade option of the synchronous lesson filter.
 */
public class LessonSynchronousNianJiBean implements Serializable {
    private String nianji;

    public LessonSynchronousNianJiBean() {
    }

    public String getNianji() {
        return nianji;
    }

    public void setNianji(String nianji) {
        this.nianji = nianji;
    }
}
