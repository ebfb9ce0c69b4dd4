package com.norbenia.store.manage.baselibrary.viewext

import android.graphics.Bitmap

import androidx.fragment.app.Fragment

import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils

/**
 * Fragment 当需要分享小程序的时候，接收到 Bitmap 数据后
 * 的回调执行分享动作
 *
 * @param showLoadingDialog
 * @param type
 * @param fragment
 * @param path
 * @param title
 * @param des
 */
internal fun shareMiniProgramFromFragment(
    showLoadingDialog: (Boolean) -> Unit,
    type: Int,
    fragment: Fragment,
    path: String,
    title: String,
    des: String,
    bitmap: Bitmap
) {
    // The dialog is hidden before any share call, so it stays dismissed even if sharing throws.
    showLoadingDialog.invoke(false)
    // Only type 1 uses WxShareUtils. Every other value, including 0, goes to WeShareUtils.
    if (type == 1){
        // requireContext throws if the fragment is detached.
        WxShareUtils.shareWeChatMiniProgram(fragment.requireContext(), path, title, des, bitmap)
    }else {
        WeShareUtils.shareWeChatMiniProgram(fragment.requireContext(), path, title, des, bitmap)
    }
}
