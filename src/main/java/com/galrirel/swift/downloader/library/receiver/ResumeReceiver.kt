/*
 * Broadcast receiver that, for any intent it gets, calls resumeAll on the shared SwiftDownloader
 * instance; the intent's contents are ignored.
 */
package com.galrirel.swift.downloader.library.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galrirel.swift.downloader.library.core.SwiftDownloader

/**
 * 恢复所有任务
 */
class ResumeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        SwiftDownloader.instance.resumeAll()
    }

}
