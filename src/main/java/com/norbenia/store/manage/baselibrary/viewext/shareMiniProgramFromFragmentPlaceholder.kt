package com.norbenia.store.manage.baselibrary.viewext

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
 * @param placeholder
 */
internal fun shareMiniProgramFromFragmentPlaceholder(
    showLoadingDialog: (Boolean) -> Unit,
    type: Int,
    fragment: Fragment,
    path: String,
    title: String,
    des: String,
    placeholder: Int
) {
    // The dialog is hidden first, even if requireContext later throws on a detached fragment.
    showLoadingDialog.invoke(false)
    if (type == 1){
        // Both branches build the thumbnail with WxShareUtils.loadBitmapResource. Only the share
        // call differs by type.
        WxShareUtils.shareWeChatMiniProgram(fragment.requireContext(), path, title, des, WxShareUtils.loadBitmapResource(fragment.requireContext(), placeholder))
    }else {
        WeShareUtils.shareWeChatMiniProgram(fragment.requireContext(), path, title, des, WxShareUtils.loadBitmapResource(fragment.requireContext(), placeholder))
    }
}
