/*
 * Holds a list of usage entries, each a nested object with yongfa, liju and order strings. The
 * getter hands back the stored list itself, not a copy.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

public class ChineseCMBiaoDianFuHaoYongFaBean implements Serializable{
//--常用标点符号用法数据
	private List<ChineseCMBiaoDianFuHaoYongFa> yongfas;

	public List<ChineseCMBiaoDianFuHaoYongFa> getYongfas() {
		return yongfas;
	}

	public void setYongfas(List<ChineseCMBiaoDianFuHaoYongFa> yongfas) {
		this.yongfas = yongfas;
	}
	
	/**
	 * This is a non-static inner class, so an entry can only be built through an outer instance,
	 * and Java serialization of an entry also writes that outer bean.
	 */
	public class ChineseCMBiaoDianFuHaoYongFa implements Serializable{
		private String yongfa;
		private String liju;
		private String order;
		
		public String getYongfa() {
			return yongfa;
		}
		public void setYongfa(String yongfa) {
			this.yongfa = yongfa;
		}
		public String getLiju() {
			return liju;
		}
		public void setLiju(String liju) {
			this.liju = liju;
		}
		public String getOrder() {
			return order;
		}
		public void setOrder(String order) {
			this.order = order;
		}
	}
}
