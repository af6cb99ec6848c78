package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One entry (chapter, grade, version...) of the lesson filter lists.
 */
public class LessonChildsListBean implements Serializable {
    private String id;
    private String name;

    public LessonChildsListBean() {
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
