/*
 * Holds an id and a name as mutable strings behind plain getters and setters; both stay null until
 * set, and neither value is checked.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One lesson of the English synchronous lesson list.
 */
public class LessonSynchronousMainListBean implements Serializable {
    private String id;
    private String name;

    public LessonSynchronousMainListBean() {
    }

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
}
