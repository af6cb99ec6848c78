/*
 * Serializable holder for one address record; each setter stores its field and each getter returns
 * it as is, so an unset String reads null and defaultValue reads 0.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    /**
     * Renaming this field changes the class's serialized form, so objects written earlier would no
     * longer restore this value.
     */
    private String provice;
    private String city;
    private String area;
    private String address;
    /**
     * Held as an int, not a boolean; nothing in this class limits the values it may take.
     */
    private int defaultValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }
}
