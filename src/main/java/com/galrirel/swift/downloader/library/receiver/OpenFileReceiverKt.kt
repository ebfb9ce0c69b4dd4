/*
 * Intent extra key under which senders pass the file path to OpenFileReceiver.
 */
@file:JvmName("OpenFileReceiverKt")

package com.galrirel.swift.downloader.library.receiver

const val EXTRA_PATH = "PATH"
