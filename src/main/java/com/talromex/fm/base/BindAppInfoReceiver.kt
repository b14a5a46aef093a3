/*
 * A broadcast receiver that forwards an incoming account id to EventBus subscribers, wrapped in an
 * Event.
 */
package com.talromex.fm.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talromex.fm.bean.Event
import com.talromex.fm.utils.EventBusWrapper

/**
 * 接收授权应用回传的账号（action com.talromex.fm.sign，extra "accountId"），转发为0x333333事件
 */
class BindAppInfoReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the extra is ignored and posts nothing.
        val accountId = intent.getStringExtra("accountId") ?: return
        EventBusWrapper.post(Event(0x333333, accountId))
    }
}
