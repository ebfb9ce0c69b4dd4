/*
 * Broadcast receiver that, for any intent it gets, calls cancelAll on the shared SwiftDownloader
 * instance; the intent's contents are ignored.
 */
package com.galrirel.swift.downloader.library.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galrirel.swift.downloader.library.core.SwiftDownloader

/**
 * 取消所有
 */
class CancelAllReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        SwiftDownloader.instance.cancelAll()
    }

}
