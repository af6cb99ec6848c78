/*
 * Serializable holder for one image-URL string of a study-community item, with one getter/setter
 * pair.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class StudyCommunityItemBean implements Serializable {
	private String imgsUrl;


    public String getImgsUrl() {
        return imgsUrl;
    }

    public void setImgsUrl(String imgsUrl) {
        this.imgsUrl = imgsUrl;
    }
}
