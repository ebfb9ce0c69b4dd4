package com.galrirel.android.imagepickerlibrary.imagepicker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Image view of the picker; Style is the shape of the crop frame.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    enum class Style { RECTANGLE, CIRCLE }
}
