/*
 * Room database at schema version 1 that holds only the TaskInfo table and exposes it through
 * TaskInfoDao.
 */
package com.galrirel.swift.downloader.library.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [TaskInfo::class],
    version = 1,
    exportSchema = false,
)
abstract class DownloaderRoomDatabase : RoomDatabase() {
    abstract fun taskInfoDao(): TaskInfoDao
}
