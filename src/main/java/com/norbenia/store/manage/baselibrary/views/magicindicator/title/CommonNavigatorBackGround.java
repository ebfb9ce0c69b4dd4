package com.norbenia.store.manage.baselibrary.views.magicindicator.title;

import android.content.Context;

/**
 * The navigator used with titles that draw their own background (the tab pills of the goods and
 * login screens); it behaves as CommonNavigator.
 */
public class CommonNavigatorBackGround extends CommonNavigator {

    public CommonNavigatorBackGround(Context context) {
        super(context);
    }

    public boolean getAdjustMode() {
        return isAdjustMode();
    }
}
