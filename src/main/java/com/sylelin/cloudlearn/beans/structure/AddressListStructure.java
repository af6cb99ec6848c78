/*
 * A BaseBean that also carries a list of AddressBean rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.AddressBean;
import com.sylelin.cloudlearn.beans.BaseBean;

import java.util.List;

/**
 * <继承> 地址列表{@link BaseBean}
 */
public class AddressListStructure extends BaseBean {

	/**
	 * Package-private, so other classes in this package can read it without going through getRows.
	 */
	List<AddressBean> rows;

	public List<AddressBean> getRows() {
		return rows;
	}

	public void setRows(List<AddressBean> rows) {
		this.rows = rows;
	}
}
