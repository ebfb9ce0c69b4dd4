package com.norbenia.store.manage.baselibrary.views.popupwindow

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * PopupWindow whose drop-down stays under its anchor when its height is MATCH_PARENT: the height
 * is cut to the space below the anchor, which Android 7 and later would otherwise cover.
 */
class PopupWindowCompat(context: Context) : PopupWindow(context) {

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            val visibleFrame = Rect()
            anchor.getGlobalVisibleRect(visibleFrame)
            height = anchor.resources.displayMetrics.heightPixels - visibleFrame.bottom
        }
        super.showAsDropDown(anchor, xoff, yoff)
    }
}
