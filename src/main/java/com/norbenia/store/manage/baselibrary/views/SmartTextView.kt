/*
 * A TextView that sets itself to GONE while it has no text and no compound drawable in either the
 * absolute or relative slots, and turns VISIBLE again once either appears. Each setter that can
 * change that content is overridden to call updateVisibility after the superclass has stored the
 * new value. init runs the check once for content given in XML.
 */
package com.norbenia.store.manage.baselibrary.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that hides itself while it has neither text nor compound drawables.
 */
class SmartTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        updateVisibility()
    }
    private val isContentEmpty: Boolean
        get() {
            if (!TextUtils.isEmpty(text)) {
                return false
            }
            // Both drawable arrays are checked, so an icon set through either API counts as
            // content.
            for (drawable in compoundDrawables) {
                if (drawable != null) return false
            }
            for (drawable in compoundDrawablesRelative) {
                if (drawable != null) return false
            }
            return true
        }

    private fun updateVisibility() {
        // Visibility is written only when it changes. A manual setVisibility on this view is
        // overridden by the next text or drawable change.
        if (isContentEmpty) {
            if (visibility != View.GONE) visibility = View.GONE
        } else if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }


    override fun setCompoundDrawables(
        left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?
    ) {
        super.setCompoundDrawables(left, top, right, bottom)
        updateVisibility()
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?
    ) {
        super.setCompoundDrawablesRelative(start, top, end, bottom)
        updateVisibility()
    }

    /**
     * Text changes made through the setText overloads pass through here.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        updateVisibility()
    }
}
