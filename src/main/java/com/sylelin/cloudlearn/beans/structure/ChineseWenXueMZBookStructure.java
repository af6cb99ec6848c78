package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMWenXueBook;
import com.sylelin.cloudlearn.beans.ChineseCMWenXueChapters;

import java.util.List;

public class ChineseWenXueMZBookStructure extends BaseBean {

	/**
	 * Both flags are primitive ints, so an unset or absent value reads as 0 rather than null, and
	 * 0 cannot be told apart from missing.
	 */
	private int flagUser;
	private int flagChapter;
	/**
	 * book and chapters are set separately; nothing checks that the chapters belong to the book.
	 */
	private ChineseCMWenXueBook book;
	private List<ChineseCMWenXueChapters> chapters;
	/**
	 * @return the flagUser
	 */
	public int getFlagUser() {
		return flagUser;
	}
	/**
	 * @param flagUser the flagUser to set
	 */
	public void setFlagUser(int flagUser) {
		this.flagUser = flagUser;
	}
	/**
	 * @return the flagChapter
	 */
	public int getFlagChapter() {
		return flagChapter;
	}
	/**
	 * @param flagChapter the flagChapter to set
	 */
	public void setFlagChapter(int flagChapter) {
		this.flagChapter = flagChapter;
	}
	/**
	 * @return the book
	 */
	public ChineseCMWenXueBook getBook() {
		return book;
	}
	/**
	 * @param book the book to set
	 */
	public void setBook(ChineseCMWenXueBook book) {
		this.book = book;
	}
	/**
	 * @return the chapters
	 */
	public List<ChineseCMWenXueChapters> getChapters() {
		return chapters;
	}
	/**
	 * @param chapters the chapters to set
	 */
	public void setChapters(List<ChineseCMWenXueChapters> chapters) {
		this.chapters = chapters;
	}
	

}
