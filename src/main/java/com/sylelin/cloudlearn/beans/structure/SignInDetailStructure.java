/*
 * Carries two ints, Series and Count, on top of BaseBean; both read 0 until set.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class SignInDetailStructure extends BaseBean {

    private int Series;
    private int Count;

    public int getSeries() {
        return Series;
    }

    public void setSeries(int series) {
        // The lowercase parameter does not shadow the field, so this assigns the field.
        Series = series;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
