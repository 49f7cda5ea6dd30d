/*
 * Stand-in for CityPicker (lljjcoder), written from this app's calls; not the library's code.
 */
package com.lljjcoder.bean;

/**
 * A district or county. toString gives its name.
 */
public class DistrictBean {

    private final String id;
    private final String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
