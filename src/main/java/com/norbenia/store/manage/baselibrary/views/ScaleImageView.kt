/*
 * Runs a 100 ms scale to 0.9 on ACTION_DOWN and back to 1 on UP or CANCEL. It then passes every
 * event on unchanged, so clicks and other touch handling work as usual.
 */
package com.norbenia.store.manage.baselibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image that shrinks slightly while pressed, as feedback on a tap.
 */
class ScaleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A new animate() on the same properties replaces the running one, so a quick tap
            // reverses partway through the shrink.
            MotionEvent.ACTION_DOWN -> animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        return super.dispatchTouchEvent(event)
    }
}
