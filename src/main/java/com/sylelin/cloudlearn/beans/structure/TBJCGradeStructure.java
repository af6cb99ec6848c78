/*
 * Holds a list of BookVersionBean as rows on top of BaseBean, the same element type as the
 * bookversions list in TongBuJiaoCaiKeMuStructure.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.BookVersionBean;

import java.util.List;

public class TBJCGradeStructure extends BaseBean {

    private List<BookVersionBean> rows;

    public List<BookVersionBean> getRows() {
        return rows;
    }

    public void setRows(List<BookVersionBean> rows) {
        this.rows = rows;
    }
}
