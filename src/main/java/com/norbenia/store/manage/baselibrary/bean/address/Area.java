/*
 * Shared id-and-name base for address levels, so a picker built on IPickerViewData can show any of
 * them by name.
 */
package com.norbenia.store.manage.baselibrary.bean.address;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 省、市、区县的共同部分：编号与名称，名称即选择器上显示的文字
 */
public abstract class Area extends JavaBean implements IPickerViewData {
  private String areaId;
  private String areaName;

  public Area() {
  }

  public Area(String areaId) {
    this.areaId = areaId;
  }

  public Area(String areaId, String areaName) {
    this.areaId = areaId;
    this.areaName = areaName;
  }

  public String getAreaId() {
    return areaId;
  }

  public void setAreaId(String areaId) {
    this.areaId = areaId;
  }

  public String getAreaName() {
    return areaName;
  }

  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }

  /**
   * The picker shows areaName directly, so an Area without a name returns null here.
   */
  @Override
  public String getPickerViewText() {
    return areaName;
  }
}
