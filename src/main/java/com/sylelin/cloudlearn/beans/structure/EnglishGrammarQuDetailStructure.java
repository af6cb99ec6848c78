/*
 * Holds a list of EnglishGrammarListDataBean items in rows. The field is null, not empty, until
 * setRows is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishGrammarListDataBean;

import java.util.List;

public class EnglishGrammarQuDetailStructure extends BaseBean {

    private List<EnglishGrammarListDataBean> rows;

    public List<EnglishGrammarListDataBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishGrammarListDataBean> rows) {
        this.rows = rows;
    }
}
