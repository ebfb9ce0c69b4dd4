/*
 * Wraps an OkHttp response body so each read from its source reports the running byte count to the
 * listener, and ends the stream early once the shared DownloadController says it is stopped. The
 * wrapped source is built and buffered on first use, while length and media type come straight
 * from the wrapped body.
 */
package com.galrirel.swift.downloader.library.http

import com.galrirel.swift.downloader.library.core.controller.DownloadController
import com.galrirel.swift.downloader.library.core.listener.IDownloadListener
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class DownloadResponseBody(
    private val responseBody: ResponseBody, // ProgressInterceptor 传入的 body
    val listener: IDownloadListener, // ProgressInterceptor 传入
    val downloadController: DownloadController
) : ResponseBody() {

    /**
     * Built once, on the first source() call; later calls get the same buffered source, so
     * bytesRead keeps counting across them.
     */
    private val bufferedSource: BufferedSource by lazy {
        // 定制 source
        wrapSource(responseBody.source())
            // 定制 wrapedSource
            .buffer()  // 缓存
    }

    private var bytesRead: Long = 0

    private fun wrapSource(source: Source): Source {
        bytesRead = 0

        return object : ForwardingSource(source) {// 定制 Source
            override fun read(sink: Buffer, byteCount: Long): Long {
                val wriedSzie = super.read(sink, byteCount)

                // When stopped, the listener gets onStop with the count so far, and -1 is
                // returned, which readers take as end of stream.
                if (downloadController.isStopped) {
                    listener.onStop(bytesRead, contentLength())
                    // 已停止时结束读取
                    return -1
                }
                // A -1 end-of-stream result adds nothing, e.g. reads of 8192 then 100 bytes report
                // 8192 then 8292.
                bytesRead += if (wriedSzie != -1L) wriedSzie else 0L
                listener.onProgressChange(bytesRead, contentLength())
                return wriedSzie
            }
        }
    }

    override fun contentLength(): Long = responseBody.contentLength()
    override fun contentType(): MediaType? = responseBody.contentType()
    override fun source(): BufferedSource = bufferedSource
}
