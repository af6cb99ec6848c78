/*
 * Carries the full detail of one public lesson as a mutable value object, created with the no-arg
 * constructor, filled through setters and read through matching getters. The types are mixed:
 * goldprice, the two flags and user_corn are ints, while price, the times, the texts and the play
 * address are Strings. Any arithmetic on price therefore needs a parse first.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * Detail of one public (live) lesson. buyFlag and playFlag are 0 when not bought / not playable.
 */
public class GetLiveDetailBean implements Serializable {
    private String id;
    private String name;
    private String picture;
    /**
     * Kept as an int, unlike price beside it; with no value set it stays 0.
     */
    private int goldprice;
    /**
     * Text, not a number. Comparing it with goldprice or summing it needs a parse such as
     * Double.parseDouble, which throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    private String price;
    private String teacherName;
    private String teacherPicture;
    private String teacherMessage;
    /**
     * Both times are stored as raw strings with no format checked, so comparing or ordering them
     * depends on the text the source supplies.
     */
    private String startTime;
    private String endTime;
    private String description;
    /**
     * Both flags are ints rather than booleans. With no value set they stay 0, which the class
     * comment reads as not bought and not playable.
     */
    private int buyFlag;
    private int playFlag;
    /**
     * Nothing here ties this to playFlag: the address can be set while the flag is 0, or null
     * while the flag is non-zero.
     */
    private String playUrl;
    /**
     * The underscore is kept in the accessors getUser_corn and setUser_corn. The class declares no
     * serialVersionUID, so the JVM computes one from the class structure. Renaming or retyping a
     * field changes that value, and previously serialized instances then fail to load with
     * InvalidClassException.
     */
    private int user_corn;

    public GetLiveDetailBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getGoldprice() {
        return goldprice;
    }

    public void setGoldprice(int goldprice) {
        this.goldprice = goldprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPicture() {
        return teacherPicture;
    }

    public void setTeacherPicture(String teacherPicture) {
        this.teacherPicture = teacherPicture;
    }

    public String getTeacherMessage() {
        return teacherMessage;
    }

    public void setTeacherMessage(String teacherMessage) {
        this.teacherMessage = teacherMessage;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getBuyFlag() {
        return buyFlag;
    }

    public void setBuyFlag(int buyFlag) {
        this.buyFlag = buyFlag;
    }

    public int getPlayFlag() {
        return playFlag;
    }

    public void setPlayFlag(int playFlag) {
        this.playFlag = playFlag;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getUser_corn() {
        return user_corn;
    }

    public void setUser_corn(int user_corn) {
        this.user_corn = user_corn;
    }
}
