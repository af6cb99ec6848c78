/*
 * Serializable holder for a textbook version's id and name.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 教材版本
 */
public class BookVersionBean implements Serializable {
    private String id;
    private String name;

    public BookVersionBean() {
    }

    /**
     * Sets only the name; id stays null until setId is called.
     */
    public BookVersionBean(String name) {
        this.name = name;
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
