/*
 * Serializable holder for one integer time value of a learning report, with one getter/setter
 * pair.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class LearningReportTimeBean implements Serializable {
	/**
	 * A primitive int, so an instance whose time was never set reads as 0.
	 */
	private int mTime;


    public int getmTime() {
        return mTime;
    }

    public void setmTime(int mTime) {
        this.mTime = mTime;
    }
}
