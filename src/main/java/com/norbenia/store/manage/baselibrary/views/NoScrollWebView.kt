package com.norbenia.store.manage.baselibrary.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that takes the full height of its page, for pages placed inside a scroll view; the
 * outer view does all the scrolling.
 */
class NoScrollWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
