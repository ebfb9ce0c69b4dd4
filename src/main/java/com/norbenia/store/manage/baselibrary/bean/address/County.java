/*
 * Holds one county as an Area that also records the id of the city it belongs to; each constructor
 * defers to Area.
 */
package com.norbenia.store.manage.baselibrary.bean.address;

public class County extends Area {
    private String cityId;

    public County() {
        super();
    }

    public County(String id) {
        super(id);
    }

    public County(String id, String name) {
        super(id, name);
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
