/*
 * Room database for MessageBean rows. It is built lazily once per process and hands out
 * MessageDao.
 */
package com.ixratec.newretail.utils.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixratec.newretail.base.BaseApplication
import com.ixratec.newretail.bean.MessageBean

@Database(entities = [MessageBean::class],version = 1)
abstract class MessageDataBase : RoomDatabase(){
    abstract fun messageDao(): MessageDao

    companion object {
        /**
         * Volatile lets other threads see a newly built instance without taking the lock.
         */
        @Volatile
        private var INSTANCE: MessageDataBase? = null

        /**
         * Uses the application context so no activity is held. Main-thread queries are allowed,
         * and a version change drops and rebuilds the tables instead of migrating them.
         */
        private fun buildDatabase(): MessageDataBase = BaseApplication.getInstance().applicationContext!!.let {
            Room.databaseBuilder<MessageDataBase>(
                it,
                MessageDataBase::class.java, "messageProClass.db"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getInstance(): MessageDataBase {
            // The second null check inside the lock stops two racing threads from each building a
            // database.
            return INSTANCE ?: synchronized(MessageDataBase::class.java) {
                INSTANCE ?: buildDatabase().also { INSTANCE = it }
            }
        }
    }
}
