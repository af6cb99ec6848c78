package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One volume (册) option of the synchronous lesson filter.
 */
public class LessonSynchronousCeBean implements Serializable {
    private String ce;

    public LessonSynchronousCeBean() {
    }

    public String getCe() {
        return ce;
    }

    public void setCe(String ce) {
        this.ce = ce;
    }
}
