/*
 * Wraps a Room database behind suspend calls and LiveData queries for download task records. The
 * database and its DAO are built lazily, so creating a manager opens nothing until the first query
 * runs. Each manager instance builds its own database object on that first use.
 */
package com.galrirel.swift.downloader.library.database

import android.content.Context
import androidx.room.Room

class DownloadTaskManager(private val appContext: Context) {

    private val database: DownloaderRoomDatabase by lazy {
        Room.databaseBuilder(
            appContext,
            DownloaderRoomDatabase::class.java,
            DATABASE_NAME
        ).build()
    }

    private val taskInfoDao by lazy {
        database.taskInfoDao()
    }

    suspend fun deleteAll() = taskInfoDao.deleteAll()

    suspend fun deleteByUrl(url: String) = taskInfoDao.deleteByUrl(url)

    /**
     * Wraps the single record in an array because the DAO delete takes an array; the result is the
     * number of rows deleted.
     */
    suspend fun deleteTaskInfo(taskInfo: TaskInfo) =
        taskInfoDao.delete(arrayOf(taskInfo))

    suspend fun deleteTaskInfos(taskInfos: Array<TaskInfo>) =
        taskInfoDao.deleteMultiple(taskInfos)

    suspend fun deleteById(id: Long) = taskInfoDao.deleteById(id)

    suspend fun insertTaskInfo(taskInfo: TaskInfo) = taskInfoDao.insert(taskInfo)

    /**
     * Rows are matched by id, so a record whose id is not stored changes nothing.
     */
    suspend fun updateTaskInfo(taskInfo: TaskInfo) = taskInfoDao.update(arrayOf(taskInfo))

    /**
     * Returns null when no stored record has this url.
     */
    suspend fun getTaskInfoByUrl(url: String): TaskInfo? = taskInfoDao.getByUrl(url)

    suspend fun getAllTaskInfos(): List<TaskInfo> = taskInfoDao.getAll()

    fun getAllTaskInfosLiveData() = taskInfoDao.getAllLiveData()

    suspend fun getCompletedTaskInfos(): List<TaskInfo> = taskInfoDao.getCompleted()

    fun getCompletedLiveData() = taskInfoDao.getCompletedLiveData()

    suspend fun getUnfinishedTaskInfos(): List<TaskInfo> = taskInfoDao.getUnfinished()

    fun getUnfinishedLiveData() = taskInfoDao.getUnfinishedLiveData()
}
