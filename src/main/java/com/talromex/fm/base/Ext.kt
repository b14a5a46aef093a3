/*
 * Small top-level helpers for showing toasts through Toaster, throttling clicks, and checking
 * nullable strings for blankness.
 */
package com.talromex.fm.base

import android.view.View
import com.hjq.toast.Toaster

fun showToast(msg: String) {
    Toaster.show(msg)
}

@JvmName("showToastOf")
fun String.showToast() = showToast(this)

/**
 * 防重复点击：同一个View两次点击间隔不足500ms时忽略后一次
 */
fun View.noDoubleClickListener(block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Example: for taps at 0, 300 and 600 ms, only the first and third run. The tap at 300
        // falls inside the window and does not reset the timer.
        if (now - lastClick >= 500) {
            lastClick = now
            block(it)
        }
    }
}

fun String?.isNullOrEmptyOrBlank() = this == null || isBlank()
