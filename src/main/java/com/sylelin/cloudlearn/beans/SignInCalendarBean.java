/*
 * Serializable entry for one day of a sign-in calendar: a date label, a signed-in flag and a gold
 * amount.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class SignInCalendarBean implements Serializable {
	private String dateName;
	private boolean isSignIn; //是否已签到
	/**
	 * The gold amount is a String, so it is shown or converted as whatever text was set.
	 */
	private String goldNum;

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    /**
     * The boolean getter and setter take the isSignIn/setSignIn form. An unset entry reads as
     * false.
     */
    public boolean isSignIn() {
        return isSignIn;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }
}
