// Stand-in for CityPicker (com.zaaach.citypicker), which no registry serves: only the members this app calls.
package com.zaaach.citypicker.model;

/** A city of a province. */
public class City {

    private final String name;
    private final String province;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    @Override
    public String toString() {
        return name;
    }
}
