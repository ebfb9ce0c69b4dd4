/*
 * Hides the loading dialog, then passes the caller a bitmap loaded from the placeholder resource
 * id.
 */
package com.norbenia.store.manage.baselibrary.viewext

import android.graphics.Bitmap

import androidx.fragment.app.Fragment

import com.norbenia.store.manage.baselibrary.utils.WxShareUtils

/**
 * 接收占位 Bitmap 数据
 *
 * @param showLoadingDialog
 * @param bitmapAction
 * @param placeholder
 */
internal fun acceptPlaceholderBitmap(
    showLoadingDialog: (Boolean) -> Unit,
    bitmapAction: (Bitmap) -> Unit,
    fragment: Fragment,
    placeholder: Int
) {
    showLoadingDialog.invoke(false)
     // requireActivity throws IllegalStateException if the fragment is not attached to an
     // activity.
     bitmapAction.invoke(WxShareUtils.loadBitmapResource(fragment.requireActivity(), placeholder))
}
