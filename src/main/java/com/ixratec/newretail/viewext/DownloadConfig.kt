/*
 * Starts the SwiftDownloader service and installs a notification sender that draws download
 * progress, completion and errors into two shared custom RemoteViews. Each callback first writes
 * its status text, and sometimes the bar, into those shared views. It then builds a new
 * high-priority notification around them. When a finished file is an APK, the notification's tap
 * intent opens the package installer on it.
 */
package com.ixratec.newretail.viewext

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.core.sender.NotificationSender
import com.galrirel.swift.downloader.library.tool.isApkFile
import com.ixratec.newretail.R
import java.io.File

/**
 * 下载器及下载通知默认配置
 */
fun FragmentActivity.initDownloader() {
    // The download service is started before the sender is replaced. Both use the application, not
    // this activity.
    val instance = SwiftDownloader.instance
    instance.startDownloadService(application)
    instance.option.notificationEnabled = true

    // These two views are created once and changed by every callback below. A later notification
    // therefore shows whatever text and progress the last callback wrote.
    val bigView = RemoteViews(packageName, R.layout.notify_download)
    val contentView = RemoteViews(packageName, R.layout.notify_download_custom)

    instance.notificationSender = object : NotificationSender(application) {
        override fun createFinishedNotification(filePath: String, fileName: String): Notification {
            // The bar is forced to full, with max 100 and value 100, whatever the last progress
            // was.
            bigView.setProgressBar(R.id.pb_progress, 100, 100, false)
            bigView.setTextViewText(R.id.tv_progress, "下载完成")
            contentView.setTextViewText(R.id.tv_progress, "下载完成")

            // Only APK downloads get a tap action. Other finished files get a notification with no
            // content intent.
            return if (isApkFile(fileName)) {
                // The full path is built by joining the directory and the file name with "/".
                val file = File(filePath + "/" + fileName)
                val uri = Uri.fromFile(file)
                val installIntent = Intent(Intent.ACTION_VIEW)

                // From API 24 (N) the file is shared through a FileProvider content URI with read
                // permission granted. Older versions pass the plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // The authority is the app's package name plus ".fileprovider".
                    val contentUri = FileProvider.getUriForFile(
                        this@initDownloader,
                        this@initDownloader.packageName + ".fileprovider",
                        file
                    )
                    installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                } else {
                    installIntent.setDataAndType(
                        uri,
                        "application/vnd.android.package-archive"
                    )
                    installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // Request code 0 with FLAG_UPDATE_CURRENT means each finished APK replaces the
                // intent of the earlier pending intent. From API 31 (S) the immutability flag is
                // added as well.
                val pendingIntent = PendingIntent.getActivities(
                    this@initDownloader,
                    0,
                    arrayOf(installIntent),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT,
                )

                // All three notifications use the channel id "NotificationSender" and the same
                // icons and style. They differ only in the content intent and the alert-once
                // setting.
                NotificationCompat.Builder(this@initDownloader, "NotificationSender")
                    .setSmallIcon(R.mipmap.logo_small)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            this@initDownloader.resources,
                            R.mipmap.logo_large ,
                            null
                        )
                    )
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(contentView)
                    .setCustomBigContentView(bigView)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build()
            }else{
                NotificationCompat.Builder(this@initDownloader, "NotificationSender")
                    .setSmallIcon(R.mipmap.logo_small)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            this@initDownloader.resources,
                            R.mipmap.logo_large,
                            null
                        )
                    )
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(contentView)
                    .setCustomBigContentView(bigView)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build()
            }
        }

        // Progress is read against a max of 100, so a value of 42 shows the bar at 42% and the
        // text "已下载42%".
        override fun createProgressNotification(progress: Int, fileName: String): Notification {
            bigView.setProgressBar(R.id.pb_progress, 100, progress, false)
            bigView.setTextViewText(R.id.tv_progress, "已下载$progress%")
            contentView.setTextViewText(R.id.tv_progress, "已下载$progress%")


            // setOnlyAlertOnce makes the many progress updates sound or vibrate only the first
            // time, not on every percent.
            return NotificationCompat.Builder(this@initDownloader, "NotificationSender")
                .setSmallIcon(R.mipmap.logo_small)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        this@initDownloader.resources,
                        R.mipmap.logo_large,
                            null
                    )
                )
                .setOnlyAlertOnce(true)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(contentView)
                .setCustomBigContentView(bigView)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()
        }

        // The shared views say that the download stopped; the bar keeps the last progress value.
        override fun createErrorNotification(fileName: String): Notification {
            bigView.setTextViewText(R.id.tv_progress, "下载已停止")
            contentView.setTextViewText(R.id.tv_progress, "下载已停止")

            return NotificationCompat.Builder(this@initDownloader, "NotificationSender")
                .setSmallIcon(R.mipmap.logo_small)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        this@initDownloader.resources,
                        R.mipmap.logo_large,
                        null
                    )
                )
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(contentView)
                .setCustomBigContentView(bigView)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()
        }
    }

}
