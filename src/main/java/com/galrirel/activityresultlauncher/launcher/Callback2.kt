package com.galrirel.activityresultlauncher.launcher

import android.content.Intent

/**
 * Receives an activity result: the result code and the returned intent.
 */
fun interface Callback2 {
    fun onResult(resultCode: Int, data: Intent?)
}
