/*
 * A custom-drawn switch. The click listener set in init routes taps through
 * OnStateChangedListener, setState stores isOpened and redraws, and onDraw paints the track and
 * knob from that flag alone. isOpened is written only through setState, so a listener that
 * declines a change leaves the view as it was. The default size of 52 by 32 dp is passed through
 * resolveSize against the parent's spec.
 */
package com.norbenia.store.manage.baselibrary.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * On/off switch. A tap asks the listener to turn on or off, and the listener decides by calling
 * setState; without a listener the switch toggles itself.
 */
class SwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnStateChangedListener {
        fun toggleToOn()
        fun toggleToOff()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var listener: OnStateChangedListener? = null
    var isOpened = false
        private set

    init {
        isClickable = true
        // Calling setOnClickListener from outside replaces this listener and drops the toggle
        // behaviour.
        setOnClickListener {
            val l = listener
            when {
                l == null -> setState(!isOpened)
                isOpened -> l.toggleToOff()
                else -> l.toggleToOn()
            }
        }
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        this.listener = listener
    }

    /**
     * No listener is called here, so programmatic changes never loop back into toggleToOn or
     * toggleToOff.
     */
    fun setState(isOpened: Boolean) {
        this.isOpened = isOpened
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 3 the default size is 156 by 96 px.
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((52 * density).toInt(), widthMeasureSpec),
            resolveSize((32 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        rect.set(0f, 0f, w, h)
        paint.color = if (isOpened) Color.parseColor("#4BD763") else Color.parseColor("#E3E3E3")
        // A corner radius of half the height makes both track ends fully round.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        // At h = 96 the knob radius is 48 - 6 = 42, leaving a 6 px ring of track colour around it.
        val radius = h / 2 - h / 16
        paint.color = Color.WHITE
        // The knob centre sits h/2 from the left edge when off and from the right edge when on.
        canvas.drawCircle(if (isOpened) w - h / 2 else h / 2, h / 2, radius, paint)
    }
}
