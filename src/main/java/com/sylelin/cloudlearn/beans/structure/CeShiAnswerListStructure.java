/*
 * A BaseBean carrying answer results: three int counters plus two lists, CeShiAnswerList items
 * under rows and HotLearnPlantBean items under studys, each with a plain getter and setter.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.CeShiAnswerList;
import com.sylelin.cloudlearn.beans.HotLearnPlantBean;

import java.util.List;

public class CeShiAnswerListStructure extends BaseBean {

	/**
	 * These ints start at 0, so a result that never set them reads the same as one whose values
	 * really are 0.
	 */
	private int noCount;
	private int score;
	private int yesCount;
	private List<CeShiAnswerList> rows;
	/**
	 * Unlike rows, this list holds HotLearnPlantBean items.
	 */
	private List<HotLearnPlantBean> studys;

	public int getNoCount() {
		return noCount;
	}

	public void setNoCount(int noCount) {
		this.noCount = noCount;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getYesCount() {
		return yesCount;
	}

	public void setYesCount(int yesCount) {
		this.yesCount = yesCount;
	}

	public List<CeShiAnswerList> getRows() {
		return rows;
	}
	
	public void setRows(List<CeShiAnswerList> rows) {
		this.rows = rows;
	}
	public List<HotLearnPlantBean> getStudys() {
		return studys;
	}

	public void setStudys(List<HotLearnPlantBean> studys) {
		this.studys = studys;
	}

}
