/*
 * Response body that extends BaseBean with a test id and its question rows. getRows returns the
 * stored list itself, so changes a caller makes to it show up in this object.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.MyTestDateBean;

import java.util.List;

/**
 * <继承> 测试/作业题目列表{@link BaseBean}
 */
public class CeShiQuestionListStructure extends BaseBean {
    /** 测试ID, 提交答案时使用 */
    private String testId;

    /** 题目列表 */
    private List<MyTestDateBean> rows;

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public List<MyTestDateBean> getRows() {
        return rows;
    }

    public void setRows(List<MyTestDateBean> rows) {
        this.rows = rows;
    }
}
