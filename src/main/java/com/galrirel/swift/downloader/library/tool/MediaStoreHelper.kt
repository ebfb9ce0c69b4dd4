/*
 * Registers a finished download with the media library when the downloader's isNotifyMediaStore
 * option is on. On Android 10 (Q) and later, it inserts a MediaStore row holding the display name
 * and MIME type into the video, audio or image collection, chosen by file extension; other types
 * are only logged. Below Q, it asks MediaScannerConnection to scan the file's full path instead.
 * Outcomes are only written to the debug log.
 */
package com.galrirel.swift.downloader.library.tool

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.provider.MediaStore
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.database.TaskInfo

object MediaStoreHelper {

    /**
     * 通知媒体库 这个只是 在媒体库中登记 并不是保存媒体文件
     * Android 10 及以上插入 MediaStore 记录，以下通知扫描
     */
    fun notifyMediaStore(
        taskInfo: TaskInfo,
        appContext: Context
    ) {
        // Returns at once when the option is off; notifyScanFile does not check this option
        // itself.
        if (SwiftDownloader.instance.option.isNotifyMediaStore.not()) return
        val fileName = taskInfo.fileName
        // VOLUME_EXTERNAL_PRIMARY requires API 29, which is why this branch is limited to Q and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = appContext.contentResolver
            val mimeType = getMimeType(fileName)
            "notifyMediaStore: mimeType:$mimeType".d()
            // Checks run in the order video, audio, image, so a name matching more than one goes
            // to the first match, e.g. "clip.mp4" goes to Video.
            when {
                isVideoFile(fileName) -> {
                    val fileUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    // Only the name and type are set, so the row records the file without writing
                    // any bytes; insert returns the new row's URI or null, and either is just
                    // logged.
                    val insert1 = resolver?.insert(fileUri, contentValues)
                    "notifyMediaStore: $insert1".d()
                }

                isAudioFile(fileName) -> {
                    val fileUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    val insert1 = resolver?.insert(fileUri, contentValues)
                    "notifyMediaStore: $insert1".d()
                }

                isImageFile(fileName) -> {
                    val fileUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    val insert1 = resolver?.insert(fileUri, contentValues)
                    "notifyMediaStore: $insert1".d()
                }

                else -> {
                    "notifyMediaStore: 类型不匹配 $fileName".d()
                    return
                }
            }

        } else {
            notifyScanFile(taskInfo, appContext)
        }
    }

    /**
     * Scans taskInfo.fullPath with the MIME type guessed from the file name. If no type is known,
     * nothing is scanned and only a log line is written. The completion callback just logs the
     * path and URI.
     */
    fun notifyScanFile(taskInfo: TaskInfo, appContext: Context) {
        val fileName = taskInfo.fileName
        val mimeType = getMimeType(fileName)
        if (mimeType.isNullOrEmpty().not()) {
            MediaScannerConnection.scanFile(
                appContext, arrayOf(taskInfo.fullPath), arrayOf(mimeType)
            ) { path, uri ->
                "notifyScanFile: path:$path fileName:$fileName uri:$uri mimeType:$mimeType".d()
            }
        } else {
            "notifyScanFile: 类型不匹配 $fileName $mimeType".d()
        }
    }
}
