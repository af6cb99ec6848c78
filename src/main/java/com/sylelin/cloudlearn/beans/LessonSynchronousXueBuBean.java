/*
 * Serializable pair of Strings, an id and a stage value, used as the element type of the xuebu
 * list in LessonSynchronousBean.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class LessonSynchronousXueBuBean implements Serializable {
	private String id;
	private String xuebu;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getXuebu() {
        return xuebu;
    }

    public void setXuebu(String xuebu) {
        this.xuebu = xuebu;
    }
}
