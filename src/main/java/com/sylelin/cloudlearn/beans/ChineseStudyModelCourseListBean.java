/*
 * Describes one course entry: productId, yxModel, appPath, yxCoursePicture and yxCourseName
 * strings plus an int studyStatus, all passed through plain accessors.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class ChineseStudyModelCourseListBean implements Serializable{
	private String productId;
	private String yxModel;
	private String appPath;
	private String yxCoursePicture;
	private String yxCourseName;
	/**
	 * studyStatus is a primitive int, so it is never null and reads 0 until set. Callers cannot
	 * tell an unset status from an explicit 0.
	 */
	private int studyStatus;
	
	public int getStudyStatus() {
		return studyStatus;
	}
	public void setStudyStatus(int studyStatus) {
		this.studyStatus = studyStatus;
	}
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
	public String getAppPath() {
		return appPath;
	}
	public void setAppPath(String appPath) {
		this.appPath = appPath;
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
}
