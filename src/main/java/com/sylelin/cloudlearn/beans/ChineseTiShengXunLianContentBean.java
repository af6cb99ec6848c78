/*
 * Holds a list named chengyus of nested child objects; the getter returns that stored list itself,
 * not a copy.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 提升训练 Content
 *
 */
public class ChineseTiShengXunLianContentBean implements Serializable{
	public List<ChineseTiShengXunLianContentBeanChild> getChengyus() {
		return chengyus;
	}
	public void setChengyus(List<ChineseTiShengXunLianContentBeanChild> chengyus) {
		this.chengyus = chengyus;
	}
	/**
	 * This field is declared after its accessors, which Java allows; it is null until setChengyus
	 * runs.
	 */
	private List<ChineseTiShengXunLianContentBeanChild> chengyus;
	/**
	 * 嵌套子类 数据
	 */
	public class ChineseTiShengXunLianContentBeanChild implements Serializable{
		
	}
	
}
