package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One subject (科目) of the subject filters; the screens add a "全部" entry of their own.
 */
public class KeMuBean implements Serializable {
    private String id;
    private String name;

    public KeMuBean() {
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
