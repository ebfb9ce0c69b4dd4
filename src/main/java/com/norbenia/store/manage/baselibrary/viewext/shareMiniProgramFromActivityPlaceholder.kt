/*
 * Shares a mini program from an activity, with a bitmap loaded from a resource id as its image.
 * The loading dialog is hidden first, then type picks which sharing helper runs.
 */
package com.norbenia.store.manage.baselibrary.viewext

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
 * @param placeholder
 */
internal fun shareMiniProgramFromActivityPlaceholder(
    showLoadingDialog: (Boolean) -> Unit,
    type: Int,
    activity: FragmentActivity,
    path: String,
    title: String,
    des: String,
    placeholder: Int
) {
    showLoadingDialog.invoke(false)
    // Only type 1 goes to WxShareUtils; every other value, including 0 or a negative one, falls
    // through to WeShareUtils.
    if (type ==1){
        WxShareUtils.shareWeChatMiniProgram(activity, path, title, des, WxShareUtils.loadBitmapResource(activity, placeholder))
    }else {
        WeShareUtils.shareWeChatMiniProgram(activity, path, title, des, WxShareUtils.loadBitmapResource(activity, placeholder))
    }
}
