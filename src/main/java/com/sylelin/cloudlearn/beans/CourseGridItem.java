/*
 * Pairs an int image id with a String name for one grid item; there is no no-argument constructor,
 * so every instance is built with a name.
 */
package com.sylelin.cloudlearn.beans;

public class CourseGridItem {
    private int mImgsId; // 图片的id
    private String mName; // 名称

    /**
     * Leaves mImgsId at 0, so this case looks the same as an explicit id of 0.
     */
    public CourseGridItem(String name) {
        mName = name;
    }

    public CourseGridItem(int id, String name) {
        mImgsId = id;
        mName = name;
    }

    public int getmImgsId() {
        return mImgsId;
    }

    public void setmImgsId(int mImgsId) {
        this.mImgsId = mImgsId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
