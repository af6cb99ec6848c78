/*
 * Holds one course line of a course order as a Serializable value object with only a name and a
 * picture, both null until set.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One course line of a course order.
 */
public class LessonOrder implements Serializable {
    private String name;
    private String picture;

    public LessonOrder() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
