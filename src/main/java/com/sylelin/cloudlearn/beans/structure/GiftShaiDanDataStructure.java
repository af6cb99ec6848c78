/*
 * Pairs an int commentTotal with a list of GiftShaiDan in commentRows. The two are set separately,
 * so commentTotal can exceed commentRows.size(), and it reads 0 until setCommentTotal is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GiftShaiDan;

import java.util.List;

public class GiftShaiDanDataStructure extends BaseBean {
    private int commentTotal;
    private List<GiftShaiDan> commentRows;

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public List<GiftShaiDan> getCommentRows() {
        return commentRows;
    }

    public void setCommentRows(List<GiftShaiDan> commentRows) {
        this.commentRows = commentRows;
    }
}
