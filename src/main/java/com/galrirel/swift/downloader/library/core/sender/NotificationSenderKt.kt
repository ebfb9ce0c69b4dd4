/*
 * Channel identity, progress ceiling and the two notification ids that NotificationSender posts
 * under.
 */
@file:JvmName("NotificationSenderKt")

package com.galrirel.swift.downloader.library.core.sender

const val CHANNEL_ID = "NotificationSender"

const val CHANNEL_NAME = "download"

const val MAX_PROGRESS = 100

const val PROGRESS_NOTIFICATION_ID = 2234

const val COMPLETE_NOTIFICATION_ID = 2277
