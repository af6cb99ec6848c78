/*
 * A BaseBean that carries banner entries as a list of BannerRows, stored under bannerRows rather
 * than under a field named rows as in the other structures here.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BannerRows;
import com.sylelin.cloudlearn.beans.BaseBean;

import java.util.List;

/**
 * <继承> banner列表{@link BaseBean}
 */
public class BannerListStructure extends BaseBean{
     private List<BannerRows> bannerRows;

    public List<BannerRows> getBannerRows() {
        return bannerRows;
    }

    public void setBannerRows(List<BannerRows> bannerRows) {
        this.bannerRows = bannerRows;
    }
}
