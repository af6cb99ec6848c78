/*
 * Holds a list of EnglishStudyModelChildBean items under the name models rather than rows. The
 * field is null, not empty, until setModels is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishStudyModelChildBean;

import java.util.List;

/**
 * 模块列表
 */

public class EnglishStudyModelChildrenListStructure extends BaseBean {

    private List<EnglishStudyModelChildBean> models;

    public List<EnglishStudyModelChildBean> getModels() {
        return models;
    }

    public void setModels(List<EnglishStudyModelChildBean> models) {
        this.models = models;
    }
}
