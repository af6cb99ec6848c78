/*
 * Serializable holder for one check-in entry: the poster's name, picture, address and answer, an
 * attached file with its type, an int goodFlag, and the lists of CYDKGoods likes and CYDKComments
 * comments. Both nested classes are Serializable too, so the whole entry can be written with
 * ObjectOutputStream as long as the list objects themselves are serializable.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 打卡参与记录
 */
public class CYDKJoinInBean implements Serializable {
    private String id;
    private String userName;
    private String userPicture;
    private String addTime;
    private String userAddress;
    private String userAnswer;
    private String file;
    private String fileType;
    private int goodFlag;
    /**
     * An unset list reads null, not empty.
     */
    private List<CYDKGoods> goods;
    private List<CYDKComments> comments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getGoodFlag() {
        return goodFlag;
    }

    public void setGoodFlag(int goodFlag) {
        this.goodFlag = goodFlag;
    }

    public List<CYDKGoods> getGoods() {
        return goods;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getGoods.
     */
    public void setGoods(List<CYDKGoods> goods) {
        this.goods = goods;
    }

    public List<CYDKComments> getComments() {
        return comments;
    }

    /**
     * As in setGoods, the list reference is kept, and getComments returns that same object.
     */
    public void setComments(List<CYDKComments> comments) {
        this.comments = comments;
    }
}
