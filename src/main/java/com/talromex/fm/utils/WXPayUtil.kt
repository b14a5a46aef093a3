/*
 * Launches a WeChat payment from order fields the caller already holds. doPay checks that the
 * WeChat package is installed, copies the fields into a PayReq and hands it to the SDK; if WeChat
 * is missing it shows a toast and stops. isWXAppInstalled asks the SDK itself instead of checking
 * the package by name.
 */
package com.talromex.fm.utils

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.talromex.fm.base.showToast

object WXPayUtil {
    private val TAG = "WXPayUtil"
    fun doPay(
        context: Context,
        appid: String,
        partnerid: String,
        prepayid: String,
        noncestr: String,
        timestamp: String,
        sign: String
    ) {
        val isWechatInstalled: Boolean = AppUtils.isAppInstalled("com.tencent.mm")
        if (!isWechatInstalled) {
            showToast("微信未安装,请安装后再试!")
            return
        }
        val req = PayReq()
        req.appId = appid
        req.partnerId = partnerid
        req.prepayId = prepayid
        // The package field is a fixed literal rather than a value taken from the caller, unlike
        // every other field of the request.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = noncestr
        req.timeStamp = timestamp
        req.sign = sign
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(context, appid)
        msgApi.sendReq(req)
    }

    fun isWXAppInstalled(context: Context?): Boolean {
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, null)
        return wxapi.isWXAppInstalled()
    }
}
