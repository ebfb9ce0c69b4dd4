/*
 * A container of adapter-driven tags. The adapter setter moves the DataSetObserver to the new
 * adapter and rebuilds at once. Every change then creates all views anew through getView(position,
 * null, ...), each with a click listener bound to its position. onMeasure and onLayout run the
 * same wrapping walk over visible children and their margins, so the measured height matches the
 * rows laid out. The layout-params overrides give every child MarginLayoutParams, which both
 * passes cast to.
 */
package com.norbenia.store.manage.baselibrary.views

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter

/**
 * Lays its children (tags) out left to right and starts a new row when one does not fit. The tags
 * come from [adapter]: every notifyDataSetChanged rebuilds them, and a tap on a tag reports its
 * position.
 */
class FlowTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * The listener is read when a tag is clicked, not when the tag is built, so a listener set
     * after the adapter still applies to existing tags.
     */
    private var onTagClick: ((FlowTagLayout, View, Int) -> Unit)? = null

    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            removeAllViews()
            val tagAdapter = adapter ?: return
            for (position in 0 until tagAdapter.count) {
                // convertView is always null: nothing is recycled, and each rebuild replaces every
                // tag view.
                val view = tagAdapter.getView(position, null, this@FlowTagLayout)
                // Each tag captures its own adapter position, which also equals its child index
                // because tags are added in order.
                view.setOnClickListener { onTagClick?.invoke(this@FlowTagLayout, it, position) }
                addView(view)
            }
        }

        // An invalidated adapter is handled like a changed one, rebuilding from its current count.
        override fun onInvalidated() = onChanged()
    }

    var adapter: ListAdapter? = null
        set(value) {
            // Unregistering first stops the old adapter from rebuilding this layout after
            // replacement; assigning null clears all tags.
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            observer.onChanged()
        }

    fun setOnTagClickListener(listener: (parent: FlowTagLayout, view: View, position: Int) -> Unit) {
        onTagClick = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Usable row width excludes padding; if the spec size is 0, as it can be with UNSPECIFIED,
        // every tag after the first starts its own row.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // measureChildWithMargins takes this view's padding and the child's margins off the
            // parent spec.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Example with a usable width of 300 and tags of 120, 120 and 100: 240 + 100 > 300, so
            // the third tag opens a new row. Checking lineWidth > 0 keeps a tag wider than the row
            // on the current empty row instead of leaving an empty row above it.
            if (lineWidth + childWidth > maxWidth && lineWidth > 0) {
                width = maxOf(width, lineWidth)
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += childWidth
            lineHeight = maxOf(lineHeight, childHeight)
        }
        // The widest row and the summed row heights, each plus padding, are resolved against the
        // specs so EXACTLY and AT_MOST limits apply.
        width = maxOf(width, lineWidth) + paddingLeft + paddingRight
        height += lineHeight + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // x minus paddingLeft is the row width so far, so this check mirrors onMeasure and breaks
        // rows at the same tags when the final width is the measured one.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            if (x + childWidth > maxRight && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += childWidth
            // Row height includes vertical margins, as in onMeasure, so the next row starts below
            // the tallest tag's bottom margin.
            lineHeight = maxOf(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
    }

    /**
     * Together with the overrides below, this makes every child carry MarginLayoutParams,
     * including views returned by getView, which onMeasure and onLayout cast to.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
