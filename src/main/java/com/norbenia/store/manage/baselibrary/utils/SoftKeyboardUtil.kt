/*
 * Shows, hides and toggles the soft keyboard through the InputMethodManager obtained from the
 * given Activity or View context.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘的显示与隐藏
 */
object SoftKeyboardUtil {

    fun hideSoftKeyboard(activity: Activity) {
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available to hide from.
        val view = activity.currentFocus ?: activity.window.decorView
        imm(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(activity: Activity) = hideSoftKeyboard(activity)

    fun showKeyboard(view: View) {
        // showSoftInput acts only on a focused view, so focus is requested first.
        view.requestFocus()
        imm(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // 键盘显示时隐藏，隐藏时显示
    fun showAndHideInput(activity: Activity) {
        // The decision to show or hide rests with the input method manager's current state, not
        // with this view.
        imm(activity).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
