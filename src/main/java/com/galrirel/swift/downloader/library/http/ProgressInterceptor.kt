/*
 * Interceptor that swaps each response body for a DownloadResponseBody sharing this listener and
 * controller, so progress and stop checks happen as the body is read.
 */
package com.galrirel.swift.downloader.library.http

import com.galrirel.swift.downloader.library.core.controller.DownloadController
import com.galrirel.swift.downloader.library.core.listener.IDownloadListener
import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(
    private val listener: IDownloadListener,
    private val downloadController: DownloadController
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Proceeds first; bytes are only counted later, when the caller reads the wrapped body.
        val originalResponse = chain.proceed(chain.request())

        return originalResponse.newBuilder()
            .body(
                DownloadResponseBody(
                    originalResponse.body!!,
                    listener,
                    downloadController
                )
            )
            .build()
    }
}
