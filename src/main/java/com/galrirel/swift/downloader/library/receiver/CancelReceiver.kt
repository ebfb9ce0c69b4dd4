/*
 * Broadcast receiver that, for any intent it gets, calls release on the shared SwiftDownloader
 * instance; the intent's contents are ignored.
 */
package com.galrirel.swift.downloader.library.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galrirel.swift.downloader.library.core.SwiftDownloader

/**
 * 取消任务
 */
class CancelReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        SwiftDownloader.instance.release()
    }

}
