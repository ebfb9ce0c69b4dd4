/*
 * Builds the OkHttp request and client for a download task. The request asks the server for bytes
 * from the task's downloaded count onward. The client passes every response through
 * ProgressInterceptor, so body reads report progress and honour the stop flag.
 */
package com.galrirel.swift.downloader.library.http

import com.galrirel.swift.downloader.library.core.SwiftDownloaderOption
import com.galrirel.swift.downloader.library.core.controller.DownloadController
import com.galrirel.swift.downloader.library.core.listener.IDownloadListener
import com.galrirel.swift.downloader.library.database.TaskInfo
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

object OkHttpManager {

    fun buildRequest(taskInfo: TaskInfo): Request {


        return Request.Builder()
            .url(taskInfo.url)
            .addHeader("Range", "bytes=${taskInfo.downloadedBytes}-") // 断点续传
            .build()
    }

    fun buildClient(
        option: SwiftDownloaderOption,
        downloadListener: IDownloadListener,
        downloadController: DownloadController
    ): OkHttpClient {

        return OkHttpClient.Builder()
            .addInterceptor(ProgressInterceptor(downloadListener, downloadController)) // 进度拦截器
            .readTimeout(option.interval, TimeUnit.SECONDS)
            .build()
    }

}
