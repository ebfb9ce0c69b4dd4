/*
 * Integer status values that TaskInfo.status stores for each download stage.
 */
@file:JvmName("TaskInfoKt")

package com.galrirel.swift.downloader.library.database

internal const val STATUS_PENDING = 0

internal const val STATUS_DOWNLOADING = 1

internal const val STATUS_COMPLETED = 2
