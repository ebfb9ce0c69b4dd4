/*
 * Registers a page-change callback on the ViewPager2 that passes each scroll, selection and
 * scroll-state event to the MagicIndicator unchanged.
 */
package com.norbenia.store.manage.baselibrary.views.magicindicator;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Makes a MagicIndicator follow a ViewPager2.
 */
public class ViewPager2Helper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left of the visible area, and positionOffset in [0,
                // 1) is how far the next page has come in.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
