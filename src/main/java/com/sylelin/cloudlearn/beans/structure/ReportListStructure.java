/*
 * Holds chart data as two parallel String lists, labels and values. Nothing here keeps the two
 * lists the same length, and a value such as "3/10" stays one unsplit String.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

import java.util.List;

/**
 * <继承> 学情报告图表数据{@link BaseBean}
 */
public class ReportListStructure extends BaseBean {
    /** 横轴标签 */
    private List<String> labels;

    /** 每个标签对应的值, 格式为 "错题数/总题数" */
    private List<String> values;

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
