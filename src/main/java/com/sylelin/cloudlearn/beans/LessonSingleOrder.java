/*
 * Serializable record for one course offered for single purchase: id, name, picture reference,
 * purchase count, price and course type. Every field is a String passed straight through its
 * getter and setter with no parsing.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class LessonSingleOrder implements Serializable {
	private String id;
	private String yxCourseName;
	private String yxCoursePicture;
	/**
	 * The purchase count is text, so sorting or summing needs a numeric conversion first, and a
	 * non-numeric value is kept as it is.
	 */
	private String buyCount;
	/**
	 * The price is also a String, so its format and currency are whatever the setter was given.
	 */
	private String price;
	private String yxCourseType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getYxCourseType() {
        return yxCourseType;
    }

    public void setYxCourseType(String yxCourseType) {
        this.yxCourseType = yxCourseType;
    }
}
