/*
 * Extends the tab view contract with the four edges of its content.
 */
package com.norbenia.store.manage.baselibrary.views.magicindicator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
