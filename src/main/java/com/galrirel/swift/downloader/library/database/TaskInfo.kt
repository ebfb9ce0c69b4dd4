/*
 * Room entity for one download, keyed by id, that tracks its location, source url, byte progress
 * and status.
 */
package com.galrirel.swift.downloader.library.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * status 0:pending 1:running 2:complete
 */
@Entity(tableName = "TaskInfo")
data class TaskInfo(
    @PrimaryKey var id: Long,
    var fileName: String,
    var filePath: String,
    var url: String,
    var downloadedBytes: Long,
    var totalBytes: Long,
    var status: Int,
) {
    /**
     * Not stored as a column; for example "dl" and "a.bin" give "dl/a.bin".
     */
    val fullPath: String
        get() = "$filePath/$fileName"
}
