package com.sylelin.cloudlearn.utils;

/**
 * Result of the city dialog of ChooseCityUtil.
 */
public interface ChooseCityInterface {

    /**
     * Called when the user confirms. The array always has three elements: province, city and
     * county, in that order.
     */
    void sure(String[] newCityArray);
}
