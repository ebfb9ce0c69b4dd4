package com.norbenia.store.manage.baselibrary.viewext

import android.graphics.Bitmap

import androidx.fragment.app.FragmentActivity

import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils

/**
 * activity 当需要分享小程序的时候，接收到 Bitmap 数据后
 * 的回调执行分享动作
 *
 * @param showLoadingDialog
 * @param activity
 * @param path
 * @param title
 * @param des
 * @param bitmap
 */
internal fun shareMiniProgramFromActivity(
    showLoadingDialog: (Boolean) -> Unit,
    type: Int,
    activity: FragmentActivity,
    path: String,
    title: String,
    des: String,
    bitmap: Bitmap
) {
    // The dialog is hidden before sharing, so a share failure cannot leave it open.
    showLoadingDialog.invoke(false)
    // Only type 1 routes to WxShareUtils. Any other value routes to WeShareUtils.
    if (type == 1) {
        WxShareUtils.shareWeChatMiniProgram(activity, path, title, des, bitmap)
    }else {
        WeShareUtils.shareWeChatMiniProgram(activity, path, title, des, bitmap)
    }
}
