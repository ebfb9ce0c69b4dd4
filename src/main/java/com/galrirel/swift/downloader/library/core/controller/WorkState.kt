/*
 * Two states a DownloadController switches between: running or stopped.
 */
package com.galrirel.swift.downloader.library.core.controller

enum class WorkState {

    // 开启
    RUNNING,

    // 停止
    STOP
}
