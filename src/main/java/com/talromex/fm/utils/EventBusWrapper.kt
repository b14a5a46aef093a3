/*
 * A thin layer over the default EventBus for registering, unregistering and posting.
 */
package com.talromex.fm.utils

import org.greenrobot.eventbus.EventBus

object EventBusWrapper {
    fun register(subscriber: Any) {
        // The isRegistered check lets register be called twice for one subscriber without EventBus
        // throwing.
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
