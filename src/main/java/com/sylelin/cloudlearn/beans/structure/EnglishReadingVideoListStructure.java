/*
 * Holds a product name, one EnglishReadingVideoFirst object and a list of EnglishReadingVideoBean
 * rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.EnglishReadingVideoBean;
import com.sylelin.cloudlearn.beans.EnglishReadingVideoFirst;

import java.util.List;

public class EnglishReadingVideoListStructure extends BaseBean {

    private String productName;
    /**
     * This field is kept apart from rows and has a different type. Nothing here checks whether
     * this video also appears in the list, and it is null until setFirstVideo is called.
     */
    private EnglishReadingVideoFirst firstVideo;
    private List<EnglishReadingVideoBean> rows;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<EnglishReadingVideoBean> getRows() {
        return rows;
    }

    public void setRows(List<EnglishReadingVideoBean> rows) {
        this.rows = rows;
    }

    public EnglishReadingVideoFirst getFirstVideo() {
        return firstVideo;
    }

    public void setFirstVideo(EnglishReadingVideoFirst firstVideo) {
        this.firstVideo = firstVideo;
    }
}
