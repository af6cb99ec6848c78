/*
 * Describes one course entry by productId, yxModel, yxCoursePicture and yxCourseName Strings plus
 * an int studyStatus, all through plain accessors.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class EnglishStudyModelCourseListBean implements Serializable {
    private String productId;
    private String yxModel;
    private String yxCoursePicture;
    private String yxCourseName;
    /**
     * As an int it reads 0 when never set, so an unset status looks the same as an explicit 0, and
     * setStudyStatus enforces no range.
     */
    private int studyStatus;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getYxModel() {
        return yxModel;
    }

    public void setYxModel(String yxModel) {
        this.yxModel = yxModel;
    }

    public String getYxCoursePicture() {
        return yxCoursePicture;
    }

    public void setYxCoursePicture(String yxCoursePicture) {
        this.yxCoursePicture = yxCoursePicture;
    }

    public String getYxCourseName() {
        return yxCourseName;
    }

    public void setYxCourseName(String yxCourseName) {
        this.yxCourseName = yxCourseName;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }
}
