/*
 * Holds an int total and a list of EnglishStudyModelCourseListBean entries.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishStudyModelCourseListBean;

import java.util.List;

/**
 * 主列表 用量
 */

public class EnglishStudyModelCourseListStructure extends BaseBean {

    /**
     * This total is set on its own and never compared with yxCourses.size(), so the two may
     * differ. It reads 0 when never set.
     */
    private int kcTotal;
    private List<EnglishStudyModelCourseListBean> yxCourses;

    public int getKcTotal() {
        return kcTotal;
    }

    public void setKcTotal(int kcTotal) {
        this.kcTotal = kcTotal;
    }

    public List<EnglishStudyModelCourseListBean> getYxCourses() {
        return yxCourses;
    }

    public void setYxCourses(List<EnglishStudyModelCourseListBean> yxCourses) {
        this.yxCourses = yxCourses;
    }
}
