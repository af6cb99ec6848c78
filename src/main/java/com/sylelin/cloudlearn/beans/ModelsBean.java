package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One option of the version/model filters; the screens put a name-only "全部" entry first.
 */
public class ModelsBean implements Serializable {
    private String id;
    private String name;

    public ModelsBean() {
    }

    public ModelsBean(String name) {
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
