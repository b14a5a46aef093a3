// Stand-in for OAID (com.github.gzuliyujiang.oaid), a device-id service: this device has no OAID provider.
package com.github.gzuliyujiang.oaid

import android.app.Application

object DeviceIdentifier {
    /** No OAID provider exists on this device, so there is nothing to bind to. */
    @JvmStatic
    fun register(application: Application) {}
}

object DeviceID {
    /** The device's OAID: empty, since this device has none. */
    @JvmStatic
    fun getOAID(): String = ""
}
