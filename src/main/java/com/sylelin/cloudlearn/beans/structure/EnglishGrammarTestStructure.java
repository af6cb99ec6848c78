/*
 * Holds a list of EnglishGrammarTestCommonBean items in rows. setRows stores the given reference
 * without copying, and getRows returns that same list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishGrammarTestCommonBean;

import java.util.List;

public class EnglishGrammarTestStructure extends BaseBean {

    private List<EnglishGrammarTestCommonBean> rows;

    public List<EnglishGrammarTestCommonBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishGrammarTestCommonBean> rows) {
        this.rows = rows;
    }
}
