/*
 * Wraps each server reply as a string code, a message and a typed payload.
 */
package com.talromex.fm.net

data class BaseResponse<out T>(val code: String,val msg: String,val data: T)
