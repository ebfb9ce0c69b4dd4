/*
 * Room query interface for the TaskInfo table, where status separates unfinished rows (below 2)
 * from completed ones (exactly 2). Suspend methods run once and return their result. The LiveData
 * variants rerun their query and emit a new list whenever the table changes.
 */
package com.galrirel.swift.downloader.library.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TaskInfoDao {

    /**
     * A row with an existing id is replaced instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg taskInfo: TaskInfo)

    /**
     * Rows are matched by primary key id; records with no matching row change nothing.
     */
    @Update
    suspend fun update(taskInfo: Array<out TaskInfo>)

    @Query("delete from TaskInfo")
    suspend fun deleteAll()

    @Query("delete from TaskInfo where id=:taskInfoID")
    suspend fun deleteById(taskInfoID: Long)

    /**
     * Returns how many rows matched by id were removed.
     */
    @Delete
    suspend fun delete(taskInfo: Array<out TaskInfo>): Int

    @Delete
    suspend fun deleteMultiple(taskInfos: Array<TaskInfo>): Int

    /**
     * BETWEEN is inclusive, so this removes both pending and running rows.
     */
    @Query("delete from TaskInfo where status between 0 and 1")
    suspend fun deleteUnfinished()

    @Query("delete from TaskInfo where url=:url")
    suspend fun deleteByUrl(url: String)

    @Query("select * from TaskInfo where url = :url")
    suspend fun getByUrl(url: String): TaskInfo?

    @Query("select * from TaskInfo")
    suspend fun getAll(): List<TaskInfo>

    @Query("select * from TaskInfo")
    fun getAllLiveData(): LiveData<List<TaskInfo>>

    @Query("select * from TaskInfo where status = 2")
    suspend fun getCompleted(): List<TaskInfo>

    @Query("select * from TaskInfo where status = 2")
    fun getCompletedLiveData(): LiveData<List<TaskInfo>>

    @Query("select * from TaskInfo where status < 2")
    suspend fun getUnfinished(): List<TaskInfo>

    @Query("select * from TaskInfo where status < 2")
    fun getUnfinishedLiveData(): LiveData<List<TaskInfo>>
}
