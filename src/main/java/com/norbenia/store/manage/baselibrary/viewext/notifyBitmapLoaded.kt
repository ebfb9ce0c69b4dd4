package com.norbenia.store.manage.baselibrary.viewext

import android.graphics.Bitmap

/**
 * 通知 Bitmap 加载完成
 *
 * @param showLoadingDialog
 * @param bitmapAction
 * @param bitmap
 */
internal fun notifyBitmapLoaded(
    showLoadingDialog: (Boolean) -> Unit,
    bitmapAction: (Bitmap) -> Unit,
    bitmap: Bitmap
) {
    // The dialog is hidden first, so it is dismissed even if bitmapAction throws.
    showLoadingDialog.invoke(false)
    bitmapAction.invoke(bitmap)
}
