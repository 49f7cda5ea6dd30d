/*
 * Stand-in for CityPicker (lljjcoder), written from this app's calls; not the library's code.
 */
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A city and its districts. toString gives its name.
 */
public class CityBean {

    private final String id;
    private final String name;
    private final List<DistrictBean> districtList;

    public CityBean(String id, String name, DistrictBean... districts) {
        this.id = id;
        this.name = name;
        this.districtList = new ArrayList<>(Arrays.asList(districts));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    @Override
    public String toString() {
        return name;
    }
}
