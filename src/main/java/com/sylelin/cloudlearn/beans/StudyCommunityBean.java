/*
 * Describes one community post as strings, an int stick flag and a list of StudyCommunityItemBean
 * images, all behind plain accessors. Nothing is computed: the counts are stored as text and
 * returned unchanged. The setter does not copy the imgs list and the getter returns that same
 * list; it is null until set, and the bean serializes only if the list implementation and its
 * items are serializable.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One post of a study community group; stick marks a pinned post.
 */
public class StudyCommunityBean implements Serializable {
    private String id;
    /**
     * stick starts at 0 after the empty constructor, and no range of values is checked here.
     */
    private int stick;
    private String name;
    private String userName;
    private String userPicture;
    private String commentCount;
    private String goodCount;
    private List<StudyCommunityItemBean> imgs;

    public StudyCommunityBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStick() {
        return stick;
    }

    public void setStick(int stick) {
        this.stick = stick;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public List<StudyCommunityItemBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<StudyCommunityItemBean> imgs) {
        this.imgs = imgs;
    }
}
