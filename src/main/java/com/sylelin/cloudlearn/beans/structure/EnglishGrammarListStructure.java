/*
 * Pairs a course name with its list of EnglishGrammarDataListBean rows on top of the BaseBean
 * fields; unlike the count-based list beans, it carries no total.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishGrammarDataListBean;

import java.util.List;

/**
 * <继承> 英语语法课程列表{@link BaseBean}
 */
public class EnglishGrammarListStructure extends BaseBean {
    /** 课程名称 */
    private String productName;

    /** 语法列表 */
    private List<EnglishGrammarDataListBean> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns the list as stored, so edits made through the returned reference change this
     * object's rows too.
     */
    public List<EnglishGrammarDataListBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishGrammarDataListBean> rows) {
        this.rows = rows;
    }
}
