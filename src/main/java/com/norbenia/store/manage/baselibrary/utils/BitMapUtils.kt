/*
 * Decodes an image file in two passes: a bounds-only pass reads its size, then a second pass
 * decodes it subsampled so the long side falls to maxSide or below.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * 图片解码
 */
object BitMapUtils {

    /**
     * 按原图解码，长边超过 maxSide 时按 2 的幂缩小；文件不存在或无法解码时返回 null
     */
    fun decodeBitmap(path: String?, maxSide: Int = 1080): Bitmap? {
        if (path == null) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        // Example: a 4000x3000 image with maxSide 1080 tries 4000, then 2000, then 1000, so
        // sampleSize is 4.
        while (maxOf(options.outWidth, options.outHeight) / sampleSize > maxSide) sampleSize *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }
}
