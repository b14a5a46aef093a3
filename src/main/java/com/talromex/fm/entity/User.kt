package com.talromex.fm.entity

data class User(val uid: Long?,
                val firstName: String?,
                val lastName: String?)
