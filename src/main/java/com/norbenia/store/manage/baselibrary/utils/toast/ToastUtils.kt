/*
 * Shows a message as a toast built from one shared custom layout, anchored to the top of the
 * screen and pushed down by a fraction of the screen height. Each method fills a fresh ToastParams
 * with message, style and delay, then hands it to DoToast.show. Any exception is swallowed, so a
 * failed toast never reaches the caller.
 */
package com.norbenia.store.manage.baselibrary.utils.toast

import android.annotation.SuppressLint
import android.view.Gravity

import com.liholin.android.baselibrary.utils.toast.dtoast.DoToast
import com.liholin.android.baselibrary.utils.toast.dtoast.ToastParams
import com.liholin.android.baselibrary.utils.toast.dtoast.style.CustomViewToastStyle
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.utils.DensityUtil

@SuppressLint("InflateParams")
object ToastUtils {

    /**
     * 在屏幕靠下的位置（屏幕高度的 80%）显示 Toast
     */
    fun showLowerToast(msg: String?, delayMillis: Long = 0) {
        try {
            val toastParams = ToastParams()
            toastParams.message = msg
            // The y offset is measured down from the top edge: on a screen 2000 px tall this gives
            // 1600 px, which puts the toast in the lower fifth.
            toastParams.style =
                CustomViewToastStyle(R.layout.common_mytoast_layout, Gravity.TOP, 0, (DensityUtil.getScreenHeight() * 0.8).toInt())
            toastParams.delayMillis = delayMillis
            DoToast.show(toastParams)
        } catch (e: Exception) {

        }
    }

    /**
     * 在屏幕靠上的位置（屏幕高度的 20%）显示 Toast
     */
    fun showUpperToast(msg: String?, delayMillis: Long = 0) {
        try {
            val toastParams = ToastParams()
            toastParams.message = msg
            toastParams.style =
                CustomViewToastStyle(R.layout.common_mytoast_layout, Gravity.TOP, 0, (DensityUtil.getScreenHeight() * 0.2).toInt())
            toastParams.delayMillis = delayMillis
            DoToast.show(toastParams)
        } catch (e: Exception) {

        }
    }
}
