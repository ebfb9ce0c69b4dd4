/*
 * Shared helpers: file-type checks that classify a name by the text after its last dot, a MIME
 * lookup by name through URLConnection's file name map, a coroutine that copies an OkHttp body to
 * a file on the IO dispatcher, a debug-log extension, and a StrictMode VM policy setter.
 */
@file:JvmName("ToolKt")

package com.galrirel.swift.downloader.library.tool

import android.os.StrictMode
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLConnection
import kotlin.io.use

const val TAG = "SwiftDownloader"
const val BUFFER_SIZE = 4096
const val DOT = "."

fun enableFileUriExposureDetection() {
    val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
    StrictMode.setVmPolicy(builder.build())
    builder.detectFileUriExposure()
}

/**
 * Splits on every dot and returns the last piece, e.g. "a.tar.gz" gives "gz", "readme" gives "",
 * and "file." gives "" because split keeps the empty trailing part.
 */
fun getFileExtension(fileName: String): String {

    val list = fileName.split(DOT)

    val last = list.size - 1

    if (list.size <= 1) {
        return ""
    }
    return list[last]
}


/**
 * 是否是apk文件
 */
fun isApkFile(fileName: String): Boolean {
    return getFileExtension(fileName).endsWith("apk", true)
}

/**
 * 是否是音频文件
 */
fun isAudioFile(fileName: String): Boolean {
    // Prefix match ignoring case, e.g. "MP3" and "midi" both count.
    val extension = getFileExtension(fileName)
    return extension.startsWith("mp3", true) ||
            extension.startsWith("wma", true) ||
            extension.startsWith("wav", true) ||
            extension.startsWith("mid", true)
}

/**
 * 是否是图片文件
 */
fun isImageFile(fileName: String): Boolean {
    val extension = getFileExtension(fileName)
    // Suffix match ignoring case, e.g. "PNG" counts.
    return extension.endsWith("bmp", true) ||
            extension.endsWith("jpg", true) ||
            extension.endsWith("jpeg", true) ||
            extension.endsWith("png", true) ||
            extension.endsWith("gif", true)
}

/**
 * 是否是视频文件
 */
fun isVideoFile(fileName: String): Boolean {

    val extension = getFileExtension(fileName)

    // Prefix match ignoring case, e.g. "MOV" and "mp4v" both count.
    return extension.startsWith("mp4", true) ||
            extension.startsWith("mpg", true) ||
            extension.startsWith("mpeg", true) ||
            extension.startsWith("avi", true) ||
            extension.startsWith("rm", true) ||
            extension.startsWith("rmvb", true) ||
            extension.startsWith("mov", true) ||
            extension.startsWith("wmv", true) ||
            extension.startsWith("asf", true) ||
            extension.startsWith("dat", true)
}

/**
 * Copies the body to target on Dispatchers.IO, appending when isAppend is true and overwriting
 * otherwise. use closes both streams even on failure, and read or write errors reach the caller.
 * When the body is a DownloadResponseBody, each read here drives its progress callbacks, and a
 * stop makes read return -1, ending the loop.
 */
suspend fun writeFileInDisk(body: ResponseBody, target: File, isAppend: Boolean) {
    withContext(Dispatchers.IO) {
        val buffer = ByteArray(BUFFER_SIZE)
        body.byteStream().use { inputStream: InputStream ->

            FileOutputStream(target, isAppend).use { outputStream: FileOutputStream ->
                while (true) {
                    // Reads up to BUFFER_SIZE (4096) bytes per pass and writes only the count
                    // actually read, e.g. a last read of 300 bytes writes 300.
                    val line: Int = inputStream.read(buffer)
                    if (line == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, line)
                }
                outputStream.flush()
            }
        }
    }
}

/**
 * Logs the receiver string at debug level under TAG.
 */
fun String.d() = Log.d(TAG, this)

/**
 * Guesses the type from the name's extension only and returns null when the map has no entry.
 */
fun getMimeType(fileName: String): String? {
    return URLConnection.getFileNameMap().getContentTypeFor(fileName)
}
