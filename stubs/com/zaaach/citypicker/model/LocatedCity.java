// Stand-in for CityPicker (com.zaaach.citypicker), which no registry serves: only the members this app calls.
package com.zaaach.citypicker.model;

/** The city found by location. */
public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
