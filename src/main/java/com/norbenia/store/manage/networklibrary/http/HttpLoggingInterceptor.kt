/*
 * Passes OkHttp's logging to a java.util.logging Logger at the log level, reading level again on
 * each request.
 */
package com.norbenia.store.manage.networklibrary.http

import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络请求日志，按[level]打印到名为tag的Logger，日志级别为[log]
 */
class HttpLoggingInterceptor(tag: String) : Interceptor {

    enum class Level { NONE, BODY }

    var level = Level.NONE

    var log: java.util.logging.Level = java.util.logging.Level.INFO

    private val logger = Logger.getLogger(tag)

    private val delegate = okhttp3.logging.HttpLoggingInterceptor { logger.log(log, it) }

    override fun intercept(chain: Interceptor.Chain): Response {
        // valueOf by name works because NONE and BODY are OkHttp level names.
        delegate.level = okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name)
        return delegate.intercept(chain)
    }
}
