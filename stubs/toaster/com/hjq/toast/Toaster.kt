// Stand-in for Toaster (com.hjq.toast): shows text with Android's Toast, on the main thread.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

object Toaster {
    private lateinit var app: Application
    private val mainHandler = Handler(Looper.getMainLooper())
    private var gravity = Gravity.BOTTOM
    private var xOffset = 0
    private var yOffset = 0

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(text) }
            return
        }
        val toast = Toast.makeText(app, text, Toast.LENGTH_SHORT)
        // Android ignores setGravity on text toasts for apps targeting API 30 or higher, so these
        // values may not apply.
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
    }
}
