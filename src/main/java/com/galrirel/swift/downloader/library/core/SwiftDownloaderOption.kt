/*
 * Mutable download settings with defaults, created once lazily as SwiftDownloader.option and
 * changed in place.
 */
package com.galrirel.swift.downloader.library.core

class SwiftDownloaderOption {

    var singleTask = false // 是否单任务

    var interval = 300L // 接受下载任务的进度监听时间间隔

    var notificationEnabled = true // 是否支持通知栏发送消息状态

    var autoResume = true // 是否自动下载

    var isNotifyMediaStore = true // 是否登记到媒体库

    /**
     * Evaluates to 300000, an Int unlike the Long interval.
     */
    var timeout = 1000 * 60 * 5

}
