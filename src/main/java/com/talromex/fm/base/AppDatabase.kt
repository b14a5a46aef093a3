/*
 * A Room database with the single User table, stored in the file talromex.db and shared as one
 * lazily built instance.
 */
package com.talromex.fm.base

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.talromex.fm.MyApplication
import com.talromex.fm.dao.UserDao
import com.talromex.fm.entity.User

@Database(entities = [User::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    companion object {
        /**
         * Built on the first getInstance call, so MyApplication.instance must already be set by
         * then.
         */
        private val db by lazy {
            Room.databaseBuilder(MyApplication.instance, AppDatabase::class.java, "talromex.db").build()
        }

        fun getInstance(): AppDatabase = db
    }
}
