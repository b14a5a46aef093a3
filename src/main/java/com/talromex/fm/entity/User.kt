/*
 * Room table of users, where a null uid on insert lets Room generate the key and both names may be
 * null.
 */
package com.talromex.fm.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class User(@PrimaryKey(autoGenerate = true) val uid: Long?,
                @ColumnInfo(name = "first_name") val firstName: String?,
                @ColumnInfo(name = "last_name") val lastName: String?)
