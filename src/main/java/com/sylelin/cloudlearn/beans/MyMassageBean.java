/*
 * Holds the user profile as six strings and two ints behind plain accessors, with no validation
 * and no derived values. The empty constructor leaves the strings null and both counts at 0.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * The user's own profile: name, picture, gold and beans, sex ("0" is female), e-mail, school and address.
 */
public class MyMassageBean implements Serializable {
    private String name;
    private String picture;
    /**
     * userGold and beansCount are ints, so values past Integer.MAX_VALUE cannot be held and
     * negative values are accepted as given.
     */
    private int userGold;
    private int beansCount;
    /**
     * sex is a String code compared as text; per the class rule "0" means female, and no other
     * value is checked here.
     */
    private String sex;
    private String email;
    private String school;
    private String address;

    public MyMassageBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getUserGold() {
        return userGold;
    }

    public void setUserGold(int userGold) {
        this.userGold = userGold;
    }

    public int getBeansCount() {
        return beansCount;
    }

    public void setBeansCount(int beansCount) {
        this.beansCount = beansCount;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
