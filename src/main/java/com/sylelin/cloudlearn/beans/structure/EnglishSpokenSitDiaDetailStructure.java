/*
 * Carries one EnglishSpokenSitDiaDetailBean under the name rows; despite that name, the field is a
 * single object, not a list.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishSpokenSitDiaDetailBean;

public class EnglishSpokenSitDiaDetailStructure extends BaseBean {

    private EnglishSpokenSitDiaDetailBean rows;

    public EnglishSpokenSitDiaDetailBean getRows() {
        return rows;
    }

    public void setRows(EnglishSpokenSitDiaDetailBean rows) {
        this.rows = rows;
    }
}
