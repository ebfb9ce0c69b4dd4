/*
 * Contract for a navigator driven by pager scroll callbacks, adapter data changes, and attach and
 * detach events.
 */
package com.norbenia.store.manage.baselibrary.views.magicindicator.abs;

/**
 * 导航的接口定义
 * 导航根据ViewPager的滚动回调来变换样式
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();//当适配器数据改变时调用

    void onAttach();

    void onDetach();
}
