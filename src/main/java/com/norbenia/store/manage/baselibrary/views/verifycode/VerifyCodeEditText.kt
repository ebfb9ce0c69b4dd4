/*
 * Draws codeLength outlined boxes itself and paints each typed digit centred in its own box. The
 * init block limits input to that many digits and removes the cursor and the usual background.
 */
package com.norbenia.store.manage.baselibrary.views.verifycode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input for a numeric verification code: one box per digit, the entered digits centred in their
 * boxes.
 */
class VerifyCodeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    private val codeLength = 6
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = Color.GRAY
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        isCursorVisible = false
        background = null
    }

    override fun onDraw(canvas: Canvas) {
        val gap = resources.displayMetrics.density * 8
        // Boxes share the padded width after the 8 dp gaps. For example, 700 px at density 2 gives
        // (700 - 80) / 6 ≈ 103 px.
        val boxWidth = (width - paddingLeft - paddingRight - gap * (codeLength - 1)) / codeLength
        val textPaint = paint.apply { color = currentTextColor; textAlign = Paint.Align.CENTER }
        // Ascent is negative, so this centres the glyphs. With height 100, ascent -30 and descent
        // 8, the baseline is 50 + 11 = 61.
        val baseline = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        val code = text?.toString().orEmpty()
        for (i in 0 until codeLength) {
            val left = paddingLeft + i * (boxWidth + gap)
            canvas.drawRect(left, paddingTop.toFloat(), left + boxWidth, (height - paddingBottom).toFloat(), boxPaint)
            if (i < code.length) canvas.drawText(code, i, i + 1, left + boxWidth / 2, baseline, textPaint)
        }
    }
}
