/*
 * Holds a boolean flag and an int series, which default to false and 0 until their setters run.
 * Nothing keeps the two values in step.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class IsSignInFlag extends BaseBean {
    private boolean flag;

    private int series;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getSeries() {
        return series;
    }

    public void setSeries(int series) {
        this.series = series;
    }
}
