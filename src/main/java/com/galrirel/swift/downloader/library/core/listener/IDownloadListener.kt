package com.galrirel.swift.downloader.library.core.listener

/**
 * Each callback gets the bytes downloaded so far and the expected total.
 */
internal interface IDownloadListener {

    fun onProgress(downloadBytes: Long, totalBytes: Long)

    fun onComplete(downloadBytes: Long, totalBytes: Long)

    fun onError(downloadBytes: Long, totalBytes: Long)
}
