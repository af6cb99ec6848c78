/*
 * Keeps String fields for one list entry and exposes id, studyStatus, yxCourseName and
 * yxCoursePicture through plain getters and setters that store and return values unchanged.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class EnglishGrammarListBean implements Serializable {
    private String id;
    private String studentId;
    private String productId;
    private String yxCourseName;
    private String yxCoursePicture;
    private String studyProgress;
    /**
     * studyStatus is a String here, whereas EnglishStudyModelCourseListBean keeps its studyStatus
     * as an int.
     */
    private String studyStatus;
    private String outTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(String studyStatus) {
        this.studyStatus = studyStatus;
    }

    public String getYxCourseName() {
        return yxCourseName;
    }

    public void setYxCourseName(String yxCourseName) {
        this.yxCourseName = yxCourseName;
    }

    public String getYxCoursePicture() {
        return yxCoursePicture;
    }

    public void setYxCoursePicture(String yxCoursePicture) {
        this.yxCoursePicture = yxCoursePicture;
    }
}
