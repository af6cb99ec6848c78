/*
 * Serializable holder for one date string of a learning report, read and written through one
 * getter/setter pair.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class LearningReportDateBean implements Serializable {
	/**
	 * Kept as text; nothing here parses or checks its format.
	 */
	private String mDate;


    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }
}
