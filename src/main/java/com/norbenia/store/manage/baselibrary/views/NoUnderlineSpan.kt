package com.norbenia.store.manage.baselibrary.views

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Clickable span drawn without the link underline; the colour comes from other spans.
 */
abstract class NoUnderlineSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
