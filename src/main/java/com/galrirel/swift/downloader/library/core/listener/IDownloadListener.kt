/*
 * Callback contract that receives downloaded and total byte counts on progress, finish and stop.
 */
package com.galrirel.swift.downloader.library.core.listener

interface IDownloadListener {

    fun onProgressChange(downloadBytes: Long, totalBytes: Long)

    fun onFinish(downloadBytes: Long, totalBytes: Long)

    fun onStop(downloadBytes: Long, totalBytes: Long)
}
