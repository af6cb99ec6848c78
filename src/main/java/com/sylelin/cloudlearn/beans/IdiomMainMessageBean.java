/*
 * Holds the main message of an idiom clock-in activity as a Serializable value object: id,
 * picture, phone and the user's sign-up state.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * Main message of an idiom clock-in activity; signUp is the user's sign-up state.
 */
public class IdiomMainMessageBean implements Serializable {
    private String id;
    /**
     * An int that stays 0 until set; the setter stores any value without checking it.
     */
    private int signUp;
    private String picture;
    private String phone;

    public IdiomMainMessageBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
