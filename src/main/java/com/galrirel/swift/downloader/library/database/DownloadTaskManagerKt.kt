/*
 * Name of the Room database file that DownloadTaskManager opens.
 */
@file:JvmName("DownloadTaskManagerKt")

package com.galrirel.swift.downloader.library.database

const val DATABASE_NAME = "SwiftDownloader_DB"
