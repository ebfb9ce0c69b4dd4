/*
 * Builds one bottom-bar tab in code and switches its look between checked and unchecked. The
 * setters only store values. A caller sets icons, colours, sizes, title and reminder first, then
 * calls initView. initView lays out an icon above a title in a centred vertical column and layers
 * the badge at the top end. Later, setCheck followed by refreshCheckState restyles the same views,
 * and showReminder changes the badge text and visibility directly.
 */
package com.norbenia.store.manage.baselibrary.views.bottomnavigationview

import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norbenia.store.manage.baselibrary.databinding.BottomBarItemBadgeBinding

/**
 * One tab of NavigationView: an icon over a title, with an optional reminder badge at the top
 * right. The setters store values; initView builds the views and refreshCheckState applies the
 * checked or unchecked style.
 */
class NavigationItemView(context: Context) : FrameLayout(context) {
    private var activeIcon = 0
    private var unactiveIcon = 0
    private var title = ""
    private var checked = false
    private var reminderEnabled = false
    private var reminderTag = ""
    private var activeTextColor = 0
    private var unactiveTextColor = 0
    private var activeIconColor = 0
    private var unactiveIconColor = 0
    /**
     * Margins and iconSize are pixel values passed straight into layout params; iconSize left at 0
     * gives the icon zero width and height.
     */
    private var iconMarginTop = 0
    private var textMarginBottom = 0
    private var textSize = 0f
    private var iconSize = 0

    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    /**
     * Inflated without a parent; it is attached to this frame only in initView.
     */
    private val badge = BottomBarItemBadgeBinding.inflate(LayoutInflater.from(context))

    fun setActiveIcon(icon: Int) { activeIcon = icon }
    fun setUnactiveIcon(icon: Int) { unactiveIcon = icon }
    fun setTitle(title: String) { this.title = title }
    fun setCheck(checked: Boolean) { this.checked = checked }
    fun setReminderOptions(enabled: Boolean, tag: String) {
        reminderEnabled = enabled
        reminderTag = tag
    }
    fun setActiveTextColor(color: Int) { activeTextColor = color }
    fun setUnactiveTextColor(color: Int) { unactiveTextColor = color }
    fun setActiveIConColor(color: Int) { activeIconColor = color }
    fun setUnactiveIConColor(color: Int) { unactiveIconColor = color }
    fun setIconMarginTop(margin: Int) { iconMarginTop = margin }
    fun setTextMarginBottom(margin: Int) { textMarginBottom = margin }
    /**
     * initView applies this size in pixels, not in sp.
     */
    fun setTextSize(size: Float) { textSize = size }
    fun setIconSize(size: Int) { iconSize = size }

    fun initView() {
        removeAllViews()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // The icon is square, iconSize by iconSize.
        column.addView(iconView, LinearLayout.LayoutParams(iconSize, iconSize).apply { topMargin = iconMarginTop })
        titleView.text = title
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        column.addView(titleView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = textMarginBottom
        })
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(badge.root, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        // The badge shows only when reminders are enabled and the tag is not empty; otherwise it
        // is GONE and takes no space.
        showReminder(reminderTag, reminderEnabled && reminderTag.isNotEmpty())
        refreshCheckState()
    }

    /**
     * Reads checked at call time, so after setCheck this must run for the change to appear.
     */
    fun refreshCheckState() {
        iconView.setImageResource(if (checked) activeIcon else unactiveIcon)
        // A tint of 0 keeps the icon's own colours.
        val iconColor = if (checked) activeIconColor else unactiveIconColor
        if (iconColor != 0) iconView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN) else iconView.clearColorFilter()
        titleView.setTextColor(if (checked) activeTextColor else unactiveTextColor)
    }

    /**
     * Ignores reminderEnabled, so when called directly the show flag alone decides visibility.
     */
    fun showReminder(reminder: String?, show: Boolean) {
        badge.tvMsgCount.text = reminder
        badge.root.visibility = if (show) View.VISIBLE else View.GONE
    }
}
