package com.norbenia.store.manage.baselibrary.views.banner.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * Page dots of a BannerView. Each dot is a rounded bar of height 2 × radius and width
 * 2 × radius × ratio (ratio 1 gives a circle); the current page uses the selected radius, ratio
 * and colour. Sizes are in dp. Style 0 draws rounded bars, 1 square ones.
 */
class IndicatorView(context: Context) : View(context) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var radius = 3 * density
    private var ratio = 1f
    private var selectedRadius = -1f
    private var selectedRatio = -1f
    private var spacing = 5 * density
    private var style = 0
    private var color = Color.GRAY
    private var selectorColor = Color.WHITE
    private var count = 0
    private var current = 0

    fun setIndicatorRadius(radius: Float) = apply { this.radius = radius * density }
    fun setIndicatorRatio(ratio: Float) = apply { this.ratio = ratio }
    fun setIndicatorSelectedRadius(radius: Float) = apply { selectedRadius = radius * density }
    fun setIndicatorSelectedRatio(ratio: Float) = apply { selectedRatio = ratio }
    fun setIndicatorSpacing(spacing: Float) = apply { this.spacing = spacing * density }
    fun setIndicatorStyle(style: Int) = apply { this.style = style }
    fun setIndicatorColor(color: Int) = apply { this.color = color }
    fun setIndicatorSelectorColor(color: Int) = apply { selectorColor = color }

    /** Called by BannerView when the page count or the current page changes. */
    fun onPageChanged(count: Int, current: Int) {
        this.count = count
        this.current = current
        requestLayout()
        invalidate()
    }

    private fun selRadius() = if (selectedRadius < 0) radius else selectedRadius
    private fun selRatio() = if (selectedRatio < 0) ratio else selectedRatio

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count == 0) 0f else
            (count - 1) * (2 * radius * ratio + spacing) + 2 * selRadius() * selRatio()
        val height = 2 * maxOf(radius, selRadius())
        setMeasuredDimension(width.toInt() + 1, height.toInt() + 1)
    }

    override fun onDraw(canvas: Canvas) {
        var left = 0f
        val centerY = height / 2f
        for (i in 0 until count) {
            val r = if (i == current) selRadius() else radius
            val w = 2 * r * (if (i == current) selRatio() else ratio)
            rect.set(left, centerY - r, left + w, centerY + r)
            paint.color = if (i == current) selectorColor else color
            val corner = if (style == 0) r else 0f
            canvas.drawRoundRect(rect, corner, corner, paint)
            left += w + spacing
        }
    }
}
