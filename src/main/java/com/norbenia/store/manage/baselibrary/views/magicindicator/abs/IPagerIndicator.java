/*
 * Contract for an indicator that restyles itself from pager scroll callbacks and from tab position
 * data.
 */
package com.norbenia.store.manage.baselibrary.views.magicindicator.abs;

import com.norbenia.store.manage.baselibrary.bean.PositionData;

import java.util.List;

/**
 * 导航的指示器接口
 * 指示器根据ViewPager的滚动回调来变换样式
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);//页面滚动时调用

    void onPageSelected(int position);//当页（标签）被选中时调用

    void onPageScrollStateChanged(int state);//当页（标签）滚动状态改变时调用

    /**
     * Hands over the tabs' position list; what is kept from it is left to the implementation.
     */
    void setPositionData(List<PositionData> dataList);//设置每个页签的位置数据，由指示器处理
}
