/*
 * Holds a map service's reverse-geocoding reply as three nested value objects: GetAddressBean
 * wraps a status and a Result, and the Result's AddressComponent holds the province, city and
 * district names. All three classes implement Serializable. Java serialization of a reply reaches
 * every nested object, and it would throw NotSerializableException if any nested type were not
 * serializable.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * Reverse-geocoding answer of the map service: status 0 means success, and result carries the address parts.
 */
public class GetAddressBean implements Serializable {
    /**
     * A reply that is built but never given a status keeps the int default 0, which reads the same
     * as success, so a status of 0 alone does not prove the reply was filled.
     */
    private int status;
    /**
     * Null until set. Callers reach province, city or district through
     * getResult().getAddressComponent(), so both links must be non-null first.
     */
    private Result result;

    public GetAddressBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /** The located place. */
    public static class Result implements Serializable {
        private AddressComponent addressComponent;

        public Result() {
        }

        public AddressComponent getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponent addressComponent) {
            this.addressComponent = addressComponent;
        }
    }

    /** Province, city and district names of the located place. */
    public static class AddressComponent implements Serializable {
        /**
         * Each name stays null until set, and the setters store any text without checking it.
         */
        private String province;
        private String city;
        private String district;

        public AddressComponent() {
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }
}
