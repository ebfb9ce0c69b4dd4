package com.norbenia.store.manage.baselibrary.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * Scroll view that reports its scroll position and pins a child tagged "sticky" (android:tag) to
 * the top once it has scrolled past. With setIstouch(true) taps on the pinned view go to that
 * view; with false they go to whatever lies under it.
 */
class StickyScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {
    private var scrollListener: ((Int) -> Unit)? = null
    private var isTouch = true
    private var stickyView: View? = null
    private var touchingSticky = false

    fun setOnScrollListener(listener: (Int) -> Unit) {
        scrollListener = listener
    }

    fun setIstouch(isTouch: Boolean) {
        this.isTouch = isTouch
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        stickyView = (getChildAt(0) as? ViewGroup)?.findViewWithTag("sticky")
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.invoke(t)
    }

    /** The pinned view, or null while the sticky view is still below the top edge. */
    private fun pinned(): View? = stickyView?.takeIf { it.isShown && topInContent(it) < scrollY }

    private fun topInContent(view: View): Int {
        var top = 0
        var v: View = view
        while (v !== this) {
            top += v.top
            v = v.parent as? View ?: break
        }
        return top
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val view = pinned() ?: return
        canvas.save()
        canvas.translate(view.left.toFloat(), scrollY.toFloat())
        canvas.clipRect(0, 0, view.width, view.height)
        view.draw(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = pinned()
        if (ev.action == MotionEvent.ACTION_DOWN) {
            touchingSticky = isTouch && view != null && ev.y < view.height
        }
        if (touchingSticky && view != null) {
            // Moves the event from the pinned position to where the view really lies.
            ev.offsetLocation(-view.left.toFloat(), 0f)
            val handled = view.dispatchTouchEvent(ev)
            ev.offsetLocation(view.left.toFloat(), 0f)
            return handled
        }
        return super.dispatchTouchEvent(ev)
    }
}
