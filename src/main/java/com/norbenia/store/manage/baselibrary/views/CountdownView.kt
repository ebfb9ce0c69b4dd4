package com.norbenia.store.manage.baselibrary.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Button text for "send code": startCountDown disables the view and shows the seconds left, then
 * puts the original text back and enables the view again.
 */
class CountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {

    private var totalSecond = 60
    private var currentSecond = 0
    private var recordText: CharSequence? = null

    fun setTotalTime(totalTime: Int) {
        totalSecond = totalTime
    }

    fun startCountDown() {
        recordText = text
        isEnabled = false
        currentSecond = totalSecond
        post(this)
    }

    fun stopCountDown() {
        currentSecond = 0
        removeCallbacks(this)
        text = recordText
        isEnabled = true
    }

    override fun run() {
        if (currentSecond == 0) {
            stopCountDown()
        } else {
            text = "$currentSecond 秒"
            currentSecond--
            postDelayed(this, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(this)
        super.onDetachedFromWindow()
    }
}
