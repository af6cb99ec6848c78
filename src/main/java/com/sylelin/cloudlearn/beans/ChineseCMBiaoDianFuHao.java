/*
 * Pairs an id with one biaodianfuhao string; both start null and are stored exactly as given, and
 * the id is text rather than a number.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

//----------------------------常用标点符号--------------------------------------------
public class ChineseCMBiaoDianFuHao implements Serializable{
	private String id;
	private String biaodianfuhao;
	public String getBiaodianfuhao() {
		return biaodianfuhao;
	}
	public void setBiaodianfuhao(String biaodianfuhao) {
		this.biaodianfuhao = biaodianfuhao;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
};
