/*
 * Builds the three notifications of a download: ongoing progress with pause, cancel and cancel-all
 * actions; stopped, with resume, cancel and cancel-all; and finished, whose tap sends the file
 * path to OpenFileReceiver. Every action is a broadcast PendingIntent to a receiver, and builder
 * and broadcast hold the parts all three share.
 */
package com.galrirel.swift.downloader.library.core.sender

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.galrirel.swift.downloader.library.receiver.CancelAllReceiver
import com.galrirel.swift.downloader.library.receiver.CancelReceiver
import com.galrirel.swift.downloader.library.receiver.EXTRA_PATH
import com.galrirel.swift.downloader.library.receiver.OpenFileReceiver
import com.galrirel.swift.downloader.library.receiver.ResumeReceiver
import com.galrirel.swift.downloader.library.receiver.StopReceiver

/**
 * 默认通知：进度带暂停/取消/全部取消，停止后可继续，完成后点按打开文件
 */
class DefaultNotificationSender(context: Context) : NotificationSender(context) {

    override fun createFinishedNotification(filePath: String, fileName: String): Notification {
        // Joins directory and name with a slash: a directory /d/Download and name a.apk give
        // /d/Download/a.apk.
        val openFile = Intent(context, OpenFileReceiver::class.java).putExtra(EXTRA_PATH, "$filePath/$fileName")
        return builder(fileName, "下载完成", android.R.drawable.stat_sys_download_done)
            .setContentIntent(broadcast(openFile, 4))
            .setAutoCancel(true)
            .build()
    }

    /**
     * setOnlyAlertOnce keeps repeated progress updates from alerting again, and setOngoing keeps
     * the notification from being swiped away while downloading.
     */
    override fun createProgressNotification(progress: Int, fileName: String): Notification =
        builder(fileName, "已下载$progress%", android.R.drawable.stat_sys_download)
            .setProgress(MAX_PROGRESS, progress, false)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .addAction(0, "暂停", broadcast(Intent(context, StopReceiver::class.java), 0))
            .addAction(0, "取消", broadcast(Intent(context, CancelReceiver::class.java), 2))
            .addAction(0, "全部取消", broadcast(Intent(context, CancelAllReceiver::class.java), 3))
            .build()

    /**
     * Not ongoing, so the user can dismiss it. The cancel actions let a stopped download be
     * dropped without resuming it.
     */
    override fun createErrorNotification(fileName: String): Notification =
        builder(fileName, "下载已停止", android.R.drawable.stat_sys_warning)
            .addAction(0, "继续", broadcast(Intent(context, ResumeReceiver::class.java), 1))
            .addAction(0, "取消", broadcast(Intent(context, CancelReceiver::class.java), 2))
            .addAction(0, "全部取消", broadcast(Intent(context, CancelAllReceiver::class.java), 3))
            .build()

    private fun builder(title: String, text: String, icon: Int) =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(text)

    /**
     * Each action has a fixed request code from 0 to 4. FLAG_UPDATE_CURRENT makes a rebuilt
     * PendingIntent with the same code and receiver carry the newest extras, and FLAG_IMMUTABLE
     * stops senders from adding extras of their own.
     */
    private fun broadcast(intent: Intent, requestCode: Int): PendingIntent = PendingIntent.getBroadcast(
        context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
