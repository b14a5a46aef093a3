package com.talromex.fm.bean

/**
 * EventBus message: code names the event, data is its payload.
 */
class Event<T>(val code: Int, val data: T)
