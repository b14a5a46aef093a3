/*
 * Runs an Alipay payment for an activity and reports the outcome through PayListener.
 */
package com.talromex.fm.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask

/**
 * 支付宝支付：在子线程调起支付，结果回到主线程。resultStatus为9000表示支付成功。
 */
class AliPayUtils(private val activity: Activity) {

    interface PayListener {
        fun onSuccess()
        fun onFailure()
    }

    fun pay(orderStr: String, listener: PayListener) {
        Thread {
            // Any exception thrown by the SDK becomes a null result, which the check on the UI
            // thread reports as a failure.
            val result = runCatching { PayTask(activity).payV2(orderStr, true) }.getOrNull()
            activity.runOnUiThread {
                if (result?.get("resultStatus") == "9000") listener.onSuccess() else listener.onFailure()
            }
        }.start()
    }
}
