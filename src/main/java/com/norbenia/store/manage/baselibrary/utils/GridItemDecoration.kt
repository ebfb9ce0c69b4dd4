/*
 * Spaces the items of a RecyclerView grid or single-span list and paints the gaps. getItemOffsets
 * derives each item's column and row from its adapter position and the span count. It then splits
 * the gap across the span so every column keeps the same content width. onDraw fills the strips
 * between each child and its decorated bounds with the colour. Instances come only from the
 * Builder, which takes pixel sizes and a colour resource.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格（或单行/单列）列表的间隔：width 为列间距，height 为行间距（像素），间隔区域以 color 填充
 */
class GridItemDecoration private constructor(
    private val width: Int,
    private val height: Int,
    color: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any layout manager other than GridLayoutManager counts as a single span.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // GridLayoutManager extends LinearLayoutManager, so grids are covered; any other layout
        // manager is treated as vertical.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        // across：同一行（横向滑动时为同一列）内相邻格子的间距；along：滑动方向上的间距
        val across = if (horizontal) height else width
        val along = if (horizontal) width else height
        // Assumes each item occupies exactly one span; span sizes from a SpanSizeLookup are not
        // read.
        val column = position % spanCount
        val row = position / spanCount
        // Example with across 30 and 3 spans. With includeEdge, columns get start/end of 30/10,
        // 20/20 and 10/30, so edges and inner gaps are all 30. Without it they get 0/20, 10/10 and
        // 20/0, so the inner gaps are 30 and the edges 0. Each item loses the same total in both
        // cases.
        val start = if (includeEdge) across - column * across / spanCount else column * across / spanCount
        val end = if (includeEdge) (column + 1) * across / spanCount else across - (column + 1) * across / spanCount
        // With includeEdge, only the first row gets a leading gap and every row a trailing one.
        // Without it, every row but the first gets a leading gap and none gets a trailing one, so
        // along appears only between rows.
        val before = if ((row == 0) == includeEdge) along else 0
        val after = if (includeEdge) along else 0
        // In horizontal lists, across maps to top/bottom and along maps to left/right.
        if (horizontal) outRect.set(before, start, after, end) else outRect.set(start, before, end, after)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // The left and right strips run the full decorated height, while the top and bottom
            // strips span only the child's width, so corners are painted once.
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), child.left.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(child.left.toFloat(), bounds.top.toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), bounds.bottom.toFloat(), paint)
        }
    }

    /**
     * Sizes are pixel floats truncated in build(). The defaults are no gaps, a transparent colour
     * and edges included.
     */
    class Builder(private val context: Context) {
        private var width = 0f
        private var height = 0f
        private var colorRes = android.R.color.transparent
        private var includeEdge = true

        fun setWidth(width: Float) = apply { this.width = width }

        fun setHeight(height: Float) = apply { this.height = height }

        fun setColorRes(@ColorRes colorRes: Int) = apply { this.colorRes = colorRes }

        fun setIncludeEdge(includeEdge: Boolean) = apply { this.includeEdge = includeEdge }

        /**
         * The colour resource is resolved once here; later theme changes do not reach the paint.
         */
        fun build() = GridItemDecoration(width.toInt(), height.toInt(), ContextCompat.getColor(context, colorRes), includeEdge)
    }
}
