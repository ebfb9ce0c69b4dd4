/*
 * Shows a count badge on one bottom navigation item. The first call inflates a badge layout and
 * appends it to the item view, and later calls reuse it by its child position to update or hide
 * the number. Any failure in the view lookup is logged and swallowed, so the badge stays as it
 * was.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norbenia.store.manage.baselibrary.R

object BottomNavigationViewSubscript {

    /**
     * 设置角标
     *
     * @param mBottomNavigationView
     * @param mPosition             底部第几个的位置
     * @param mCount                角标数量
     */
    fun setBadgeCount(mBottomNavigationView: BottomNavigationView, mPosition: Int, mCount: Int) {
        try {
            if (mPosition > mBottomNavigationView.itemIconSize || mPosition < 0) return
            // Expects the menu view to be the first child. A different layout makes this cast
            // fail, and the catch below handles it.
            val bottomNavigationMenuView = mBottomNavigationView.getChildAt(0) as BottomNavigationMenuView
            val view = bottomNavigationMenuView.getChildAt(mPosition)
            val itemView = view as BottomNavigationItemView
            // The badge is taken to be the third child of the item. getChildAt returns null until
            // one has been added, and that triggers inflation.
            var badgeView: View? = itemView.getChildAt(2)
            if (badgeView == null) {
                val badge: View =
                    LayoutInflater.from(mBottomNavigationView.context).inflate(R.layout.bottom_bar_item_badge, bottomNavigationMenuView, false)
                itemView.addView(badge)
                badgeView = badge
            }
            val numberTextView = badgeView.findViewById<TextView>(R.id.tv_msg_count)!!
            // A zero or negative count hides the number but keeps the badge view for reuse.
            if (mCount <= 0) {
                numberTextView.visibility = View.GONE
            } else {
                numberTextView.visibility = View.VISIBLE
                // Counts above 99 are capped as text, so 120 shows "99+" and 5 shows "5".
                val count = if (mCount > 99) "99+" else String.format("%s", mCount)
                numberTextView.text = count
            }
        } catch (e: Exception) {
            DebugLog.logLong("BottomNavigationViewSubscript 发生更错误 ${e.message ?: ""}")
            e.printStackTrace()
        }
    }
}
