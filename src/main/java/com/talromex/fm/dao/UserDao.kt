/*
 * Room data-access interface for the user table: it reads all rows, rows for a list of ids, one
 * row by name pattern or the row count, inserts one or many rows, deletes a single row, and clears
 * the whole table, all as suspend calls for coroutines.
 */
package com.talromex.fm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.talromex.fm.entity.User

@Dao
interface UserDao {
    @Query("SELECT * FROM user")
    suspend fun getAll(): List<User>

    @Query("SELECT * FROM user WHERE uid IN (:userIds)")
    suspend fun loadAllByIds(userIds: IntArray): List<User>

    /**
     * Both arguments are LIKE patterns, so callers add any % wildcards themselves; LIMIT 1 keeps
     * just the first match, and the result is null when nothing matches.
     */
    @Query("SELECT * FROM user WHERE first_name LIKE :first AND last_name LIKE :last LIMIT 1")
    suspend fun findByName(first: String, last: String): User?

    @Query("SELECT COUNT(*) FROM user")
    suspend fun getCount(): Int

    @Insert
    suspend fun insert(user: User)

    @Insert
    suspend fun insertAll(users: List<User>)

    @Delete
    suspend fun delete(user: User)

    @Query("DELETE FROM user;")
    suspend fun resetTable(): Int

    @Query("DELETE FROM user")
    suspend fun deleteTable(): Int

}
