/*
 * A province Area together with its list of cities.
 */
package com.norbenia.store.manage.baselibrary.bean.address;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {
  /**
   * Starts as an empty list, so getCities is non-null unless setCities is given null.
   */
  private List<CityBean> cities = new ArrayList<>();

  public Province() {
    super();
  }

  public List<CityBean> getCities() {
    return cities;
  }

  public void setCities(List<CityBean> cities) {
    this.cities = cities;
  }
}
