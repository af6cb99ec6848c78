/*
 * Combines two ints, myGold and myNum, with a list of SelfRankingListBean rows. The ints default
 * to 0 and are stored apart from rows, so nothing here looks them up in the list or recomputes
 * them from it.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.SelfRankingListBean;

import java.util.List;

public class GoldSortListStructure extends BaseBean {
    private int myGold;
    private int myNum;
    private List<SelfRankingListBean> rows;

    public int getMyGold() {
        return myGold;
    }

    public void setMyGold(int myGold) {
        this.myGold = myGold;
    }

    public int getMyNum() {
        return myNum;
    }

    public void setMyNum(int myNum) {
        this.myNum = myNum;
    }

    public List<SelfRankingListBean> getRows() {
        return rows;
    }

    public void setRows(List<SelfRankingListBean> rows) {
        this.rows = rows;
    }
}
