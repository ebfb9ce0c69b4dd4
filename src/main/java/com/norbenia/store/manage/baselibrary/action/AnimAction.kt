package com.norbenia.store.manage.baselibrary.action

/**
 * Window animations for the dialogs.
 */
object AnimAction {
    fun defaultAnim(): Int = android.R.style.Animation_Dialog
}
