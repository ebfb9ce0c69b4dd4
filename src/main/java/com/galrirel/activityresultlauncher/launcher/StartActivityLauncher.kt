package com.galrirel.activityresultlauncher.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Starts an activity for a result and hands the result to the callback given to launch.
 * Registers with the caller when constructed, so create it as a field of the fragment or activity.
 */
class StartActivityLauncher(private val caller: ActivityResultCaller) {
    private var callback: Callback2? = null

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val cb = callback
        callback = null
        cb?.onResult(it.resultCode, it.data)
    }

    fun launch(intent: Intent, callback: Callback2) {
        this.callback = callback
        launcher.launch(intent)
    }

    fun launch(clazz: Class<out Activity>, extras: Bundle, callback: Callback2) {
        launch(Intent(context, clazz).putExtras(extras), callback)
    }

    val context: Context
        get() = if (caller is Fragment) caller.requireContext() else caller as Context
}
