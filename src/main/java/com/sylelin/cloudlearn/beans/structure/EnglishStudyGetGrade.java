/*
 * Holds a list of EnglishStudyModelChildBean items in rows, the same element type that several
 * other structures here use for their lists.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishStudyModelChildBean;

import java.util.List;

/**
 * 获得只带年级的
 */

public class EnglishStudyGetGrade extends BaseBean {

    private List<EnglishStudyModelChildBean> rows;

    public List<EnglishStudyModelChildBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishStudyModelChildBean> rows) {
        this.rows = rows;
    }
}
