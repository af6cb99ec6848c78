/*
 * Carries a ChineseHanZiTianTianLianVoice list in rows and one ChineseHanZiTianTianLianContinue
 * object, each behind a getter and setter that store and return the same reference.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.alibaba.fastjson.annotation.JSONField;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseHanZiTianTianLianContinue;
import com.sylelin.cloudlearn.beans.ChineseHanZiTianTianLianVoice;

import java.util.List;

public class ChineseHanZiTianTianLianStructure  extends BaseBean{

	private List<ChineseHanZiTianTianLianVoice> rows;
	/**
	 * fastjson maps the JSON key continue to this field, because continue is a reserved Java word
	 * and cannot be used as a field name.
	 */
	@JSONField(name ="continue")
	private ChineseHanZiTianTianLianContinue continues;


	public List<ChineseHanZiTianTianLianVoice> getRows() {
		return rows;
	}

	public void setRows(List<ChineseHanZiTianTianLianVoice> rows) {
		this.rows = rows;
	}

	public ChineseHanZiTianTianLianContinue getContinues() {
		return continues;
	}

	public void setContinues(ChineseHanZiTianTianLianContinue continues) {
		this.continues = continues;
	}
}
