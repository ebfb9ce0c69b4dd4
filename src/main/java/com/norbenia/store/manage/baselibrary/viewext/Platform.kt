/*
 * Closed set of share targets, each holding a display label; WECHAT and CIRCLE carry the same
 * label.
 */
package com.norbenia.store.manage.baselibrary.viewext

sealed class Platform(val content: String) {
    object WECHAT: Platform(content = "微信")
    object CIRCLE: Platform(content = "微信")
    object WW: Platform(content = "企业微信")

    object QQ: Platform(content = "QQ")
    object QZONE: Platform(content = "QQ 空间")


    object LINK: Platform(content = "链接")
}
