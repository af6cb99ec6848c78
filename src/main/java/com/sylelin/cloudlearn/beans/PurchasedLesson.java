/*
 * Holds a course id and name as strings through plain getters and setters; both stay null until
 * set, and the bean defines no equality by id.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One purchased course of the purchased-lessons selector.
 */
public class PurchasedLesson implements Serializable {
    private String id;
    private String name;

    public PurchasedLesson() {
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
