/*
 * Holds a title, remind text, date and one of two image forms for an entry; unlike most sibling
 * beans it does not implement Serializable.
 */
package com.sylelin.cloudlearn.beans;

/**
 * @Description：通知公告存取
 */

public class ClassNewsList {
	private String title;//标题
	private String remind;//简要提示
	private String date;//时间
	private int headimg;//图片
	private String headimg_url;

	public ClassNewsList() {

	}

	/**
	 * Sets the int headimg and leaves headimg_url null; for example new ClassNewsList(t, r, d, 5)
	 * gives getHeadimg() 5 and getHeadimg_url() null.
	 */
	public ClassNewsList(String title, String remind, String date, int headimg) {
		this.title = title;
		this.remind = remind;
		this.date = date;
		this.headimg = headimg;
	}

	/**
	 * Sets headimg_url and leaves headimg at its default 0, so a null url tells the two forms
	 * apart.
	 */
	public ClassNewsList(String title, String remind, String date, String headimg_url) {
		this.title = title;
		this.remind = remind;
		this.date = date;
		this.headimg_url = headimg_url;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getRemind() {
		return remind;
	}
	public void setRemind(String remind) {
		this.remind = remind;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}

	public String getHeadimg_url() {
		return headimg_url;
	}

	public void setHeadimg_url(String headimg_url) {
		this.headimg_url = headimg_url;
	}

	public int getHeadimg() {
		return headimg;
	}
	public void setHeadimg(int headimg) {
		this.headimg = headimg;
	}
}
