/*
 * Room access interface for MessageBean rows in messageProTable, which are looked up by phone and
 * dataTs.
 */
package com.ixratec.newretail.utils.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ixratec.newretail.bean.MessageBean

@Dao()
interface MessageDao{
    @Insert
    fun insertMessage(response: MessageBean)

    @Update
    fun updateMessage(response: MessageBean)

    @Delete
    fun deleteMessages(vararg  message: MessageBean)

    /**
     * Rows come back newest first, by descending ID.
     */
    @Query("select * from messageProTable where phone = :phone ORDER BY ID DESC")
    fun findAllByPhone(phone: String): List<MessageBean>?

    @Query("select * from messageProTable where dataTs = :dataTs and phone = :phone")
    fun findByDataTsAndPhone(dataTs: Long, phone: String): MessageBean?

    @Query("DELETE FROM messageProTable")
    fun deleteAll()
}
