/*
 * Stores five Strings for one grid item, all set by the single constructor and changeable later
 * through the setters.
 */
package com.sylelin.cloudlearn.beans;

/**
 * @Détail :礼品商城 Item
 */
public class GiftShopGridItem {
    private String mImgsId;//图片的id
    private String mTitle; // 标题
    private String mKCNum; // 课程币
    private String mJBNum;//金币
    private String mRSNum;//人数

    /**
     * Every parameter is a String, so misordered arguments still compile; the order is id, title,
     * kcnum, jbnum, rsnum. For example, passing "10" and "5" in swapped positions silently swaps
     * mKCNum and mJBNum.
     */
    public GiftShopGridItem(String id, String title, String kcnum, String jbnum, String rsnum) {
        mImgsId = id;
        mTitle = title;
        mKCNum = kcnum;
        mJBNum = jbnum;
        mRSNum = rsnum;
    }

    public String getmImgsId() {
        return mImgsId;
    }

    public void setmImgsId(String mImgsId) {
        this.mImgsId = mImgsId;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmKCNum() {
        return mKCNum;
    }

    public void setmKCNum(String mKCNum) {
        this.mKCNum = mKCNum;
    }

    public String getmJBNum() {
        return mJBNum;
    }

    public void setmJBNum(String mJBNum) {
        this.mJBNum = mJBNum;
    }

    public String getmRSNum() {
        return mRSNum;
    }

    public void setmRSNum(String mRSNum) {
        this.mRSNum = mRSNum;
    }
}
