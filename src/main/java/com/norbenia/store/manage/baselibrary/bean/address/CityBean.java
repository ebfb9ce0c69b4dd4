/*
 * Holds one city as an Area, adding the County entries under it and the id of its province; each
 * constructor passes its arguments straight to Area.
 */
package com.norbenia.store.manage.baselibrary.bean.address;

import java.util.ArrayList;
import java.util.List;

public class CityBean extends Area {
  /**
   * Starts as an empty list rather than null, so callers can add counties without a check;
   * setCounties replaces the reference outright and may store null.
   */
  private List<County> counties = new ArrayList<>();
  private String provinceId;

  public CityBean() {
    super();
  }

  public CityBean(String id) {
    super(id);
  }

  public CityBean(String id, String name) {
    super(id, name);
  }

  public List<County> getCounties() {
    return counties;
  }

  public void setCounties(List<County> counties) {
    this.counties = counties;
  }

  public String getProvinceId() {
    return provinceId;
  }

  public void setProvinceId(String provinceId) {
    this.provinceId = provinceId;
  }
}
