/*
 * Suspends until Coil finishes a URL request and returns its Bitmap, or null when the URL is null
 * or empty, the result is not a SuccessResult, or the drawable is not a BitmapDrawable.
 */
@file:JvmName("CoilImageViewKt")

package com.norbenia.store.manage.baselibrary.views.coil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * 异步获取网络图片，禁用硬件位图，确保 bitmap 可用
 */
suspend fun Context.getImageBitmapByUrl(url: String?): Bitmap? {
    if (url.isNullOrEmpty()) return null
    val request = ImageRequest.Builder(this)
        .data(url)
        .allowHardware(false)
        .build()
    val imageLoader = Coil.imageLoader(this)
    // allowHardware(false) above lets the returned bitmap's pixels be read.
    return (imageLoader.execute(request) as? SuccessResult)?.drawable?.let { drawable ->
        (drawable as? BitmapDrawable)?.bitmap
    }
}
