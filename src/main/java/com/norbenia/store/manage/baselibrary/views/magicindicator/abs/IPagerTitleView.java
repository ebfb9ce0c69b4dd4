/*
 * Contract for one tab view, told when it is selected or deselected and how far it is entering or
 * leaving.
 */
package com.norbenia.store.manage.baselibrary.views.magicindicator.abs;

/**
 * 每个页签的View
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount); //页签被选中时调用

    void onDeselected(int index, int totalCount);//页签取消选中时调用

    /**
     * leavePercent and enterPercent give the progress of the transition.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight); //页签从选中到取消选中过程中逐渐离开时调用

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight); //页签取消选中到选中过程中逐渐进入时调用
}
