/*
 * Methods a page implements so shared code can switch what it displays and show messages.
 */
package com.norbenia.store.manage.baselibrary.views

/**
 * 页面状态视图：加载、出错、空数据、内容与提示
 */
interface IStatusView {
    fun showLoading(isShow: Boolean)
    fun showError(errMsg: String)
    fun showEmpty()
    fun showContent()
    fun showToast(errMsg: String)
}
