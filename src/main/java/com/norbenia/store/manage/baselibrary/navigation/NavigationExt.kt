/*
 * Throttles navigation through one top-level timestamp shared by every NavController in the
 * process. getLastNavigateTime and setLastNavigateTime let callers read or reset that window.
 */
package com.norbenia.store.manage.baselibrary.navigation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

private var lastNavigateTime = 0L
//  防抖
fun NavController.navigateSafely(resId: Int, bundle: Bundle?=null, interval: Long = 500) {
    //当前时间
    val now = System.currentTimeMillis()
    // With the last accepted call at 1000 and an interval of 500, a call at 1400 is dropped and
    // one at 1500 is accepted. The timestamp is set before navigate, so a call that throws still
    // starts the window.
    if (now >= lastNavigateTime + interval) {
        lastNavigateTime = now
        try {
            navigate(resId,bundle)
        } catch (e: Exception) {
        }
    }
}

fun getLastNavigateTime() = lastNavigateTime

fun setLastNavigateTime(mlastNavigateTime: Long) {
    lastNavigateTime = mlastNavigateTime
}
/**
 * 使用方式：findNavControllerByView(view对象)
 */
fun findNavControllerByView(view: View): NavController = Navigation.findNavController(view)

/**
 * 扩展过后可以这样使用：fragment对象.findNavControllerByFragment()
 * fragment.findNavControllerByFragment()
 */
fun Fragment.findNavControllerByFragment(): NavController = NavHostFragment.findNavController(this)
