/*
 * Builds and posts download notifications, leaving the content of each one to subclasses through
 * three factory methods. Each show method asks its factory for a Notification and posts it through
 * NotificationManagerCompat under a fixed id, so a later post replaces the earlier one with that
 * id instead of adding another. On Android 8.0 and later, createNotificationChannel registers a
 * channel under CHANNEL_ID, which should happen before anything is posted to that channel.
 */
package com.galrirel.swift.downloader.library.core.sender

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.galrirel.swift.downloader.library.R

abstract class NotificationSender(
    val context: Context,
) {

    abstract fun createFinishedNotification(filePath: String, fileName: String): Notification

    abstract fun createProgressNotification(progress: Int, fileName: String): Notification

    abstract fun createErrorNotification(fileName: String): Notification

    // Notification channels are only needed from Android 8.0 (API 26)
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            channel.description = description
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Note the argument order: fileName comes first here but second in the factory call.
     */
    fun showFinishedNotification(fileName: String, filePath: String) {
        val notification = createFinishedNotification(filePath, fileName)
        NotificationManagerCompat.from(context)
            .notify(COMPLETE_NOTIFICATION_ID, notification)
    }

    fun showProgressNotification(progress: Int, fileName: String) {
        val notification = createProgressNotification(progress, fileName)
        NotificationManagerCompat.from(context)
            .notify(PROGRESS_NOTIFICATION_ID, notification)
    }

    /**
     * Uses the progress id, so an error replaces the progress notification in place.
     */
    fun showErrorNotification(fileName: String) {
        val notification = createErrorNotification(fileName)
        NotificationManagerCompat.from(context)
            .notify(PROGRESS_NOTIFICATION_ID, notification)
    }

    /**
     * Clears only the progress or error notification; a finished one, under its own id, stays.
     */
    fun cancelNotification() = NotificationManagerCompat.from(context)
        .cancel(PROGRESS_NOTIFICATION_ID)

    val description: String = context.getString(R.string.notification_description)
}
