/*
 * Holds a start/stop flag that callers switch with start and stop; it begins stopped, and the
 * locked methods and isStopped read and write it under this object's lock.
 */
package com.galrirel.swift.downloader.library.core.controller

class DownloadController {

    var state: WorkState = WorkState.STOP

    @Synchronized
    fun stop() {
        state = WorkState.STOP
    }

    @Synchronized
    fun start() {
        state = WorkState.RUNNING
    }

    val isStopped: Boolean
        get() = synchronized(this) { state == WorkState.STOP }
}
