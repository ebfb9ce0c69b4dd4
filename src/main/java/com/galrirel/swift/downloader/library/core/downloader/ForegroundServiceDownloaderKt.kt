/*
 * Fixed notification id constant, exposed to Java callers through ForegroundServiceDownloaderKt.
 */
@file:JvmName("ForegroundServiceDownloaderKt")

package com.galrirel.swift.downloader.library.core.downloader

const val NOTIFICATION_ID = 2888
