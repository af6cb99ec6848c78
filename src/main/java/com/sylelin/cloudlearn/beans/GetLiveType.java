package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One public lesson type tab; the list screens add an "全部" entry of their own.
 */
public class GetLiveType implements Serializable {
    private String id;
    private String name;

    public GetLiveType() {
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
