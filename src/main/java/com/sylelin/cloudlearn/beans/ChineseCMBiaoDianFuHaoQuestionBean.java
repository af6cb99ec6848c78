/*
 * Carries a list of question entries, each an instance of the nested class holding liti, jiexi,
 * xiuzheng and order strings.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

public class ChineseCMBiaoDianFuHaoQuestionBean implements Serializable{
//--常用标点符号练习题数据
	private List<ChineseCMBiaoDianFuHaoQuestion> questions;
	
	/**
	 * Returns the stored list itself, so changes the caller makes show up in this bean; it is null
	 * until setQuestions runs.
	 */
	public List<ChineseCMBiaoDianFuHaoQuestion> getQuestions() {
		return questions;
	}

	public void setQuestions(List<ChineseCMBiaoDianFuHaoQuestion> questions) {
		this.questions = questions;
	}
	
	/**
	 * This is a non-static inner class, so each instance keeps a hidden reference to an outer bean
	 * and must be created as outer.new ChineseCMBiaoDianFuHaoQuestion(). Java serialization of one
	 * entry also writes that outer bean.
	 */
	public class ChineseCMBiaoDianFuHaoQuestion implements Serializable{
		private String liti;
		private String jiexi;
		private String xiuzheng;//修正
		
		public String getLiti() {
			return liti;
		}
		public void setLiti(String liti) {
			this.liti = liti;
		}
		public String getJiexi() {
			return jiexi;
		}
		public void setJiexi(String jiexi) {
			this.jiexi = jiexi;
		}
		public String getXiuzheng() {
			return xiuzheng;
		}
		public void setXiuzheng(String xiuzheng) {
			this.xiuzheng = xiuzheng;
		}
		private String order;
		
		public String getOrder() {
			return order;
		}
		public void setOrder(String order) {
			this.order = order;
		}
		
	};
}
