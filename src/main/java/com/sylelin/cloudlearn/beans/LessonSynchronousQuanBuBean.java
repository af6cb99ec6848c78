package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * The "all" option of the synchronous lesson filter.
 */
public class LessonSynchronousQuanBuBean implements Serializable {
    private String all;

    public LessonSynchronousQuanBuBean() {
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }
}
